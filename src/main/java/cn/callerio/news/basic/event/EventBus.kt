/*
 * Delivers events on the main thread to each subscription whose class the event is an instance of,
 * so a subscription to a superclass also gets subclasses. A subscription ends at its lifecycle's
 * ON_DESTROY or when its returned disposable is disposed. post keeps the latest event of each
 * exact class, and a sticky subscription gets a kept event at once. The Consumer overloads print a
 * thrown exception instead of passing it on.
 */
package cn.callerio.news.basic.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

/**
 * Delivers posted events, on the main thread, to the handlers subscribed for their class; a
 * handler stays subscribed until its lifecycle is destroyed. A sticky subscription also gets the
 * last event of its class posted before it.
 */
class EventBus private constructor() {

    private class Subscription(val type: Class<*>, val handler: (Any) -> Unit)

    private val subscriptions = mutableListOf<Subscription>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val lastEvents = mutableMapOf<Class<*>, Any>()

    /** The returned disposable ends the subscription early. */
    fun <T> subscribe(lifecycle: Lifecycle, type: Class<T>, handler: (T) -> Unit): Disposable {
        /**
         * An observer added to a destroyed lifecycle never sees ON_DESTROY, so such a subscription
         * would never be removed; nothing is added and an already disposed handle is returned.
         */
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposables.disposed()
        @Suppress("UNCHECKED_CAST")
        val subscription = Subscription(type) { handler(it as T) }
        subscriptions.add(subscription)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriptions.remove(subscription)
        })
        return Disposables.fromAction { subscriptions.remove(subscription) }
    }

    /** For Java callers: the handler may throw (and is then logged). */
    fun <T> subscribe(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<T>) =
        subscribe(lifecycle, type) { event: T -> try { consumer.accept(event) } catch (e: Exception) { e.printStackTrace() } }

    fun <T> observe(lifecycle: Lifecycle, type: Class<T>, handler: (T) -> Unit) = subscribe(lifecycle, type, handler)

    fun <T> observe(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<T>) = subscribe(lifecycle, type, consumer)

    fun <T> subscribeSticky(lifecycle: Lifecycle, type: Class<T>, handler: (T) -> Unit) {
        subscribe(lifecycle, type, handler)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // The map keeps classes in the order first posted, and reposting a class replaces its
        // event without moving it. The last matching entry in that order goes straight to the
        // handler, on the caller's thread.
        lastEvents.values.lastOrNull { type.isInstance(it) }?.let { handler(type.cast(it)) }
    }

    fun <T> observeSticky(lifecycle: Lifecycle, type: Class<T>, consumer: Consumer<T>) =
        subscribeSticky(lifecycle, type) { event: T -> try { consumer.accept(event) } catch (e: Exception) { e.printStackTrace() } }

    fun post(event: Any) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posts from other threads are re-posted to the main thread and handled there later.
            mainHandler.post { post(event) }
            return
        }
        lastEvents[event.javaClass] = event
        // filter makes a copy, so a handler that subscribes or unsubscribes during delivery
        // doesn't disturb the loop.
        subscriptions.filter { it.type.isInstance(event) }.forEach { it.handler(event) }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance

        @JvmStatic
        fun getDefault(): EventBus = instance

        @JvmStatic
        fun get(): EventBus = instance
    }
}
