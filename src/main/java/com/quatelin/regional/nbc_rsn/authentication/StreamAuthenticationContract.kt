package com.quatelin.regional.nbc_rsn.authentication

interface StreamAuthenticationContract {

    interface Presenter
}
