/*
 * Groups the types that the entitlement Rx flow passes around. AssetEntitlement is the item
 * carried through the chain: observable wraps one new instance in Observable.just. Each Rx method
 * returns an EntitlementService function that maps an item to an Observable of items, shaped for
 * flatMap. A new item starts not entitled, with both blackout responses true, no error flag and
 * non-null string messages. Status holds the pass and fail strings, and AssetType is the value
 * EntitlementLogger maps to a tag label.
 */
package com.quatelin.leapsdk.authentication.entitlement;

import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class EntitlementRx {

    /**
     * Each method hands back the EntitlementService function unchanged; this class adds no logic
     * of its own, so behaviour changes belong in EntitlementService.
     */
    public static class Rx {
        /**
         * checkMvpdBlackout observable
         */
        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkMvpdBlackout() {

            return EntitlementService.checkMvpdBlackout();
        }

        /**
         * checkMlbBlackout observable
         */
        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkMlbBlackout() {

            return EntitlementService.checkMlbBlackout();
        }

        /**
         * checkBlackout observable
         */
        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkBlackout() {

            return EntitlementService.checkBlackout();
        }

        /**
         * checkEntitlement observable
         */
        public static Function<AssetEntitlement, Observable<AssetEntitlement>> checkEntitlement() {

            return EntitlementService.checkEntitlement();
        }
    }

    public static class Status {
        /**
         * PASS is the empty string, not null, so comparisons need equals, and a null value matches
         * neither PASS nor FAIL.
         */
        public final static String PASS = "";
        public final static String FAIL = "error";

    }

    public enum AssetType {MVPD, MLB, NON_MLB}


    /**
     * Custom user exception indicating that StringMessages object is NULL for entitlement process
     * In this case, default messages will be used.
     */
    public static class StringMessagesNullException extends Exception {
        @Override
        public String toString() {
            // This text is what the AssetEntitlement constructor logs when messages were null.
            return "StringMessages object is NULL. Default AnvatoService Error Messages will be used.";
        }

    }

    /**
     * The default class representing items returned from the rx flow.
     */
    public static class AssetEntitlement {

        public EntitlementParameters getParams() {
            return params;
        }

        public EntitlementParameters getCheckEntitlementParams() {
            return checkEntitlementParams;
        }

        public void setCheckEntitlementParams(EntitlementParameters checkEntitlementParams) {
            this.checkEntitlementParams = checkEntitlementParams;
        }

        public enum ErrorFlags {
            MVPD_ANVATO_ERROR,
            BLACKOUT_ERROR,
            INTERNAL_ERROR,
            RSN_RIGHTS_ERROR
        }

        AnvatoResponse anvatoResponse;
        /**
         * Both blackout responses start true and are boxed, so a setter can also store null, which
         * would throw if unboxed.
         */
        Boolean blackoutResponse = true;
        EntitlementParameters params;
        EntitlementParameters checkEntitlementParams;
        boolean entitled;
        String errorOptionalMessage; //this could be an errorcode or an errorMessage.
        ErrorFlags errorFlag;

        Boolean mlbBlackoutResponse = true;
        AssetType assetType;
        StringMessages stringMessages;
        EntitlementLogger entitleLog;

        public AnvatoResponse getAnvatoResponse() {
            return anvatoResponse;
        }

        public void setAnvatoResponse(AnvatoResponse anvatoResponse) {
            this.anvatoResponse = anvatoResponse;
        }

        public Boolean getMlbBlackoutResponse() {
            return mlbBlackoutResponse;
        }

        public void setMlbBlackoutResponse(Boolean mlbBlackoutResponse) {
            this.mlbBlackoutResponse = mlbBlackoutResponse;
        }

        /**
         * params must be non-null, since its logging flag is read here. The logger is created
         * before checkMessagesNotNull so that the null-messages case can be logged. That exception
         * is caught, so a null stringMessages never fails construction.
         */
        public AssetEntitlement(EntitlementParameters params, EntitlementParameters checkEntitlementParams, AssetType assetType, StringMessages stringMessages) {
            this.params = params;
            this.checkEntitlementParams = checkEntitlementParams;
            entitled = false;
            this.assetType = assetType;
            this.stringMessages = stringMessages;
            entitleLog = new EntitlementLogger(params.isLoggingEnabled());
            try {
                checkMessagesNotNull();
            }
            catch (StringMessagesNullException e) {
                // Logged only when params had logging enabled; otherwise the fallback to default
                // messages is silent.
                entitleLog.e(getClass().getSimpleName(), e.toString());

            }

        }

        public Boolean getBlackoutResponse() {
            return blackoutResponse;
        }

        public void setBlackoutResponse(Boolean blackoutResponse) {
            this.blackoutResponse = blackoutResponse;
        }

        public AssetType getAssetType() {
            return assetType;
        }

        public void setAssetType(AssetType assetType) {
            this.assetType = assetType;
        }

        public boolean isEntitled() {
            return entitled;
        }

        public void setEntitled(boolean entitled) {
            this.entitled = entitled;
        }

        public String getErrorOptionalMessage() {
            return errorOptionalMessage;
        }

        public void setErrorOptionalMessage(String errorOptionalMessage) {
            this.errorOptionalMessage = errorOptionalMessage;
        }

        public ErrorFlags getErrorFlag() {
            return errorFlag;
        }

        public void setErrorFlag(ErrorFlags errorFlag) {
            this.errorFlag = errorFlag;
        }

        public StringMessages getStringMessages() {
            return stringMessages;
        }

        public void setStringMessages(StringMessages stringMessages) {
            this.stringMessages = stringMessages;
        }

        public EntitlementLogger getEntitleLog() {
            return entitleLog;
        }

        /**
         * Check if stringMessages is NULL
         * If NULL, fall back to default messages
         * @throws StringMessagesNullException
         */
        private void checkMessagesNotNull() throws StringMessagesNullException {
            // The field is replaced before throwing, so the object keeps usable defaults even
            // though the exception is raised.
            if (stringMessages == null) {
                stringMessages = new StringMessages(); //use default strings
                throw new StringMessagesNullException();

            }
        }
        /**
         * Observable.just receives an instance built once at call time and emits that same
         * instance to every subscriber, so changes made during one subscription are visible to the
         * next.
         */
        public static Observable<AssetEntitlement> observable( EntitlementParameters params, EntitlementParameters checkEntitlementParams, AssetType assetType, StringMessages stringMessages) {
            return Observable.just(new AssetEntitlement(params, checkEntitlementParams,assetType, stringMessages));
        }

    }


}
