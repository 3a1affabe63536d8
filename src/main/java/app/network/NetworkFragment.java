/*
 * Runs HTTP requests tied to this fragment's lifecycle: request chains RequestOnSubscribe, which
 * executes the call with the shared OkHttpClient, through the RxLifecycle binding to
 * ResponseObserver, which forwards the body or error to a ReportCallback. Each overridden
 * lifecycle callback pushes its FragmentEvent into lifecycleSubject, and bindToLifecycle reads
 * that subject to end a request at the matching teardown event. httpClient is only built in
 * onCreate, so request must not run before onCreate.
 */
package app.network;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.http.HttpHelper;
import app.http.ReportCallback;

import p.b_2;
import p.c_2;
import p.g_2;
import p.h_2;

public class NetworkFragment extends Fragment implements FragmentLifecycleProvider {

    /**
     * Holds the FragmentEvent stream that RxLifecycle binds against; it is fed from each
     * overridden lifecycle callback in this class.
     */
    public final p.i.a_2<FragmentEvent> lifecycleSubject = p.i.a_2.g();
    public OkHttpClient httpClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.a(FragmentEvent.CREATE);

        // 创建HTTP客户端
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * bindToLifecycle ties the request to the latest FragmentEvent, so one started after CREATE
     * ends at DESTROY and one started after CREATE_VIEW ends at DESTROY_VIEW.
     */
    public h_2 request(String url, String method, HashMap<String, String> params, ReportCallback callback) {
        return b_2.a(new RequestOnSubscribe(url, method, params))
                .b(p.h.a_2.b())
                .a(bindToLifecycle())
                .a(p.a.b.a_2.a())
                .a(new ResponseObserver(callback));
    }

    public class ResponseObserver implements c_2 {
        public ReportCallback callback;

        public ResponseObserver(ReportCallback callback) {
            this.callback = callback;
        }

        @Override
        public void a() {
            // no-op
        }

        @Override
        public void a(Object obj) {
            // The cast holds because RequestOnSubscribe passes on the String returned by
            // HttpHelper.execute.
            callback.onSuccess((String) obj);
        }

        @Override
        public void a(Throwable th) {
            callback.onFailure(th);
            th.printStackTrace();
        }
    }

    public class RequestOnSubscribe implements b_2.a_2 {
        public String url;
        public HashMap<String, String> params;
        public String method;

        public RequestOnSubscribe(String url, String method, HashMap<String, String> params) {
            this.url = url;
            this.params = params;
            this.method = method;
        }

        @Override
        public void call(Object obj) {
            g_2 subscriber = (g_2) obj;
            try {
                // Completion is signalled only after the result is passed on, and an exception
                // from execute or from either of these calls is sent to subscriber.a(Throwable)
                // instead.
                subscriber.a(HttpHelper.execute(httpClient, url, method, params));
                subscriber.a();
            } catch (Exception e) {
                subscriber.a(e);
            }
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        lifecycleSubject.a(FragmentEvent.ATTACH);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.a(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onDestroyView() {
        // The event is emitted before super so that bound requests end while the view still
        // exists.
        this.lifecycleSubject.a(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.a(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.a(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public final b_2<FragmentEvent> lifecycle() {
        return lifecycleSubject.d();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent fragmentEvent) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, fragmentEvent);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindFragment(lifecycleSubject);
    }
}
