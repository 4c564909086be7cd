/*
 * Reports a failed Tencent Cloud call as a checked exception carrying a message, a request id and
 * an error code. The one- and two-argument constructors chain to the three-argument one, passing
 * empty strings for the values not given.
 */
package com.mc.cpyr.txapi.common.exception;

import obfuscation.strings.runtime.decode.core.ByteStringDecoder;

/**
 * 表示腾讯云调用返回的异常信息.
 */
public class TencentCloudSDKException extends Exception {

    private static final long serialVersionUID = 1L;

    private String requestId;
    /**
     * 错误码
     */
    private String errorCode;

    public TencentCloudSDKException(String message) {
        this(message, "");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a null request id or error code prints as the text null.
        return ByteStringDecoder.decode(new byte[]{}, 249) + getErrorCode()
                + ByteStringDecoder.decode(new byte[]{}, 67)
                + getMessage() + ByteStringDecoder.decode(new byte[]{}, 231) + getRequestId();
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }
}
