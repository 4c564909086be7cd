/*
 * Is the BaseResponse whose data is a VersionedPayload, so callers read data?.result.
 */
package app.feed.model

class PayloadResponse<T> : BaseResponse<VersionedPayload<T>>()
