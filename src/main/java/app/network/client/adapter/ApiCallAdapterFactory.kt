package app.network.client.adapter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit call adapter for service methods returning [Deferred]: the call is enqueued and the
 * deferred completes with the body (or fails with the HTTP error); cancelling it cancels the call.
 * Each deferred is a child of [parent] when one is given.
 */
class ApiCallAdapterFactory(private val parent: Job?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        return BodyAdapter<Any>(getParameterUpperBound(0, returnType), parent)
    }

    private class BodyAdapter<T>(private val type: Type, private val parent: Job?) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>(parent)
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else deferred.completeExceptionally(HttpException(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
