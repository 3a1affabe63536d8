/*
 * Holds the walk screen's server state and a countdown for it. refresh pushes each stepConfig
 * response into state as Success or Error, and the screen observes state. startCountdown runs on
 * viewModelScope, so it stops when the model is cleared.
 */
package cn.callerio.news.ui.step.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.network.api.ApiClient
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

sealed class StepViewState {
    class Success(val config: StepConfig?) : StepViewState()
    class Error(val message: String?) : StepViewState()
}

/**
 * The walk screen's state: today's steps and rewards, as the server counts them.
 */
class StepViewModel : ViewModel() {

    private val mutableState = MutableLiveData<StepViewState>()
    private val disposables = CompositeDisposable()

    val state: LiveData<StepViewState> get() = mutableState

    /**
     * Each call adds a new request, and a later answer replaces whatever state was set before it.
     */
    fun refresh() {
        disposables.add(ApiClient.api.stepConfig().subscribe(
            { mutableState.value = StepViewState.Success(it.items) },
            { mutableState.value = StepViewState.Error(it.message) }))
    }

    /**
     * Counts down millis: onTick each second with the time left as mm:ss, then onFinish.
     */
    fun startCountdown(millis: Long, onFinish: () -> Unit, onTick: (CharSequence, Long) -> Unit) {
        viewModelScope.launch {
            var left = millis
            while (left > 0) {
                // Rounds up. With 2500 ms it shows 00:03, then 00:02 at 1500 and 00:01 at 500. The
                // last delay is only 500 ms, so the total wait matches millis.
                val seconds = (left + 999) / 1000
                onTick(String.format("%02d:%02d", seconds / 60, seconds % 60), left)
                delay(minOf(1000L, left))
                left -= 1000
            }
            onFinish()
        }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
