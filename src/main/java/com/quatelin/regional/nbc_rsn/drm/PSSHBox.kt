/*
 * Parses a PSSH box byte array at fixed big-endian offsets: a version byte at 8, a 16-byte system
 * id at 12 and, for versions above 0, a KID count at 28 followed by 16-byte KIDs. A 4-byte data
 * size follows, then the data, whose protobuf field 4 holds Base64 text that decodes to
 * "companyId;assetId". Both constructors run assignProperties inside checkError. If any step
 * throws, hasError becomes true, fields set before the failure keep their values, and the later
 * fields keep their defaults.
 */
package com.quatelin.regional.nbc_rsn.drm

import android.util.Base64
import com.google.protobuf.UnknownFieldSet
import java.nio.ByteBuffer
import timber.log.Timber

class PSSHBox {
    var version: Int = -1
        private set

    var systemId: String? = null
        private set

    var kids: Array<String>? = null
        private set

    var kidCount: Int = -1
        private set

    var dataSize: Int = -1
        private set

    var data: ByteArray? = null
        private set

    var companyAssetId: String = ""
        private set

    /**
     * Masks the signed byte into 0..255, e.g. byte -1 becomes 255, which uInt8toHex prints as
     * "ff".
     */
    private val byteBufferToUInt8 = { byteBuffer: ByteBuffer, index: Int ->
        byteBuffer.get(index).toInt() and 0xFF
    }

    private val uInt8toHex = { byteBuffer: ByteBuffer, index: Int ->
        String.format("%02x", this.byteBufferToUInt8(byteBuffer, index) )
    }

    var hasError: Boolean = false
        private set

    constructor (psshBoxByteArray: ByteArray) {
        checkError {
            assignProperties(psshBoxByteArray)
        }
    }

    /**
     * Parses the same way as the byte-array constructor, but the Base64 decode also runs inside
     * checkError, so malformed text sets hasError.
     */
    constructor(psshBoxString: String) {
        checkError {
            val decodedBase64 = Base64.decode(psshBoxString, Base64.DEFAULT)
            assignProperties(decodedBase64)
        }
    }

    private fun checkError(function: () -> Unit) {
        hasError = try {
            function.invoke()
            false
        } catch (ex: Exception) {
            Timber.d("Unable to create PSSH Box, error with base64 string. Exception: $ex")
            true
        }
    }

    internal fun assignProperties(psshBoxByteArray: ByteArray) {
        this.version = this.parseVersion(psshBoxByteArray)

        this.systemId = this.parseSystemId(psshBoxByteArray)

        // Version 0 boxes have no KID list, so the count is 0 and the data size and data offsets
        // move back by 4 bytes.
        this.kidCount = if (this.version > 0) {
            this.parseKidCount(psshBoxByteArray)
        } else 0

        this.kids = if (this.version > 0) {
            this.parseKids(psshBoxByteArray, this.kidCount)
        } else arrayOf()

        this.dataSize = this.parseDataSize(psshBoxByteArray, this.kidCount)

        this.data = this.parseData(psshBoxByteArray, this.version, this.kidCount)

        // Runs last because it needs data; if it throws, checkError catches the exception like any
        // earlier one.
        this.companyAssetId = this.createCompanyAssetId(this.data!!)
    }

    private fun parseData(decoded: ByteArray, version: Int, kidCount: Int): ByteArray  {
        // Data starts after the 4-byte size field: with 2 KIDs that is 2*16+4+32 = 68, and for
        // version 0 it is 32.
        val offsetStart = (endian@ {
            if (version > 0) {
                (kidCount * 16) + 4 + 32
            } else {
                32
            }
        })()

        // Copies to the end of the array; dataSize does not bound this range.
        val data = decoded.copyOfRange(offsetStart, decoded.size)

        Timber.d("data: $data")

        return data
    }

    /**
     * Reads a big-endian Int, e.g. bytes 00 00 01 00 give 256.
     */
    private fun parseDataSize(decoded: ByteArray, kidCount: Int): Int {
        // Version 0 has no KID count, so its size field sits right after the system id at 28.
        val dataStart = if (this.version > 0) 32 + (kidCount * 16) else 28
        val dataEnd = dataStart + 3 + 1 // end index is exclusive, so the range covers 4 bytes
        // grab the 4 bytes from the dataLength offset, convert it to an Int
        val dataSize = ByteBuffer.wrap(decoded.copyOfRange(dataStart, dataEnd)).int

        Timber.d("dataSize: $dataSize")
        return dataSize
    }

    private fun parseKids(decoded: ByteArray, kidCount: Int): Array<String> {
        // KID i starts at 32 + 16*i, so the second KID covers bytes 48..63.
        val kidOffset = { i: Int -> 32 + (i * 16) }

        val kids: Array<String> = (0 until kidCount).map {
            // create a single string with 32 hex numbers, representing the GUID kid
            (0..15).joinToString("") { iter ->
                val byteBuffer = ByteBuffer.wrap(decoded)
                val index = kidOffset(it) + iter

                this.uInt8toHex(byteBuffer, index)
            }.also {
                Timber.d("kid: $it")
            }
        }.toTypedArray()

        return kids
    }

    private fun parseKidCount(decoded: ByteArray): Int {
        // the kid count is stored in the 4 bytes following the system id
        val kidCount = ByteBuffer.wrap(decoded.copyOfRange(28, 32)).int

        Timber.d("kidCount: $kidCount")
        return kidCount
    }

    private fun parseSystemId(decoded: ByteArray): String {
        // create a single string with 32 hex numbers, representing the GUID systemID
        val systemId = (0..15).joinToString("") {
            val byteBuffer = ByteBuffer.wrap(decoded)
            // The system id follows the 4-byte size, 4-byte type, 1-byte version and 3-byte flags,
            // hence offset 12.
            val index = 12 + it

            this.uInt8toHex(byteBuffer, index)
        }

        Timber.d("systemId: $systemId")
        return systemId
    }

    private fun parseVersion(decoded: ByteArray): Int {
        val byteBuffer = ByteBuffer.wrap(decoded)
        // The version is the signed byte right after the 8-byte size and type header.
        val versionByte = byteBuffer.get(8)

        Timber.d("version: $versionByte")
        return versionByte.toInt()
    }

    private fun createCompanyAssetId(data: ByteArray): String {
        // use protocol buffers to extract the assetID out of the data section
        val fields = UnknownFieldSet.parseFrom(data)
        // Without a schema, takes the first length-delimited value of field number 4 as UTF-8
        // text.
        val contentId = fields.getField(4).lengthDelimitedList[0].toStringUtf8()
        Timber.d("contentId: $contentId")

        // That text is itself Base64; once decoded, it should read "companyId;assetId", which
        // DrmRequest splits.
        val base64BytesDecoded = Base64.decode(contentId, Base64.DEFAULT)
        return String(base64BytesDecoded, Charsets.UTF_8).also {
            Timber.d("companyId;assetId: $it")
        }
    }
}
