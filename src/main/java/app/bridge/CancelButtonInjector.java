/*
 * Runs as a task that checks, from both Java and page JavaScript, that the AndroidCallback logging
 * bridge responds, and then injects a script that finds a dialog button whose text contains 取消 and
 * reports its clicks through AndroidCallback.onCancelButtonClicked. All state comes from the
 * WebHost's webViewUpdate object: its log tag, its WebView and its inner WebViewJsInterface class.
 * Nothing is kept between runs, so every run evaluates both scripts again.
 */
package app.bridge;

import android.util.Log;
import android.webkit.WebView;

import com.xindali.sdk.JiantouNewEditionOfTheWbeViewUpdate;

/**
 * Holds only the host reference; the update object, tag and WebView are read from
 * host.webViewUpdate each time run() executes, not at construction.
 */
public class CancelButtonInjector implements Runnable {
    public final WebHost host;

    public CancelButtonInjector(WebHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The update object is fetched once per run, but its webView field is read separately
        // before each of the two evaluations, and each read is null-checked on its own.
        JiantouNewEditionOfTheWbeViewUpdate jiantouNewEditionOfTheWbeViewUpdate = host.webViewUpdate;
        Log.d(jiantouNewEditionOfTheWbeViewUpdate.tag, "ENTERING injectCancelButtonListener method.");

        // Creates an inner-class instance bound to this update object and calls its logDebug from
        // Java, so the Java side of the bridge is exercised before any script is evaluated.
        jiantouNewEditionOfTheWbeViewUpdate.new WebViewJsInterface().logDebug("JAVA_SIDE_TEST: Called directly from injectCancelButtonListener before any JS evaluation.");
        Log.d(jiantouNewEditionOfTheWbeViewUpdate.tag, "AFTER calling new WebViewJsInterface().logDebug(...).");

        WebView webView = jiantouNewEditionOfTheWbeViewUpdate.webView;
        // Without a WebView neither script can run; each evaluation is skipped on null rather than
        // failing.
        if (webView != null) {
            // Probe script: calls AndroidCallback.logDebug from page JavaScript and returns the
            // string direct_test_executed, which evaluateJavascript hands to JsResultCallback
            // JSON-encoded, that is with surrounding quotes. Unlike the main script below, this
            // call is not guarded by an existence check on AndroidCallback.
            webView.evaluateJavascript(
                "(function() {" +
                "   AndroidCallback.logDebug('DIRECT_TEST: This is a direct call from JavaScript!');" +
                "   return 'direct_test_executed';" +
                "})();",
                new JsResultCallback(jiantouNewEditionOfTheWbeViewUpdate)
            );
        }

        WebView webView2 = jiantouNewEditionOfTheWbeViewUpdate.webView;
        // Main script, in three stages. First it takes the first element matching both
        // weui-dialog__btn and weui-dialog__btn_default and accepts it only if its trimmed,
        // lower-cased text contains 取消. Otherwise it scans every weui-dialog__btn in document
        // order: the first one with 取消 that also has the default class wins at once, while the
        // first text-only match is kept as a fallback. Example: buttons [确定, 取消 without the
        // default class] make the second button the cancelButton. Every log call first checks that
        // window.AndroidCallback.logDebug exists; only the opening, not-found and click-error
        // messages fall back to console.log.
        if (webView2 != null) {
            // 查找对话框中的「取消」按钮，并在 document.body 上委托监听其点击
            String str = "(function() {" +
                    "    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "         window.AndroidCallback.logDebug('JS_MAIN_BLOCK_TEST: Attempting to find cancel button AFTER js_name click.');" +
                    "    } else {" +
                    "         console.log('JS_MAIN_BLOCK_TEST: AndroidCallback.logDebug NOT found.');" +
                    "     }" +
                    "     var cancelButton = null;" +
                    "    var specificDefaultButton = document.querySelector('.weui-dialog__btn.weui-dialog__btn_default');" +
                    "    if (specificDefaultButton) {" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('Found an element with classes \"weui-dialog__btn\" AND \"weui-dialog__btn_default\".');" +
                    "        }" +
                    "        var buttonText = (specificDefaultButton.innerText || specificDefaultButton.textContent || \"\").trim().toLowerCase();" +
                    "        if (buttonText.includes('取消')) {" +
                    "            cancelButton = specificDefaultButton;" +
                    "            if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                 window.AndroidCallback.logDebug('Cancel button confirmed using specific classes \"weui-dialog__btn.weui-dialog__btn_default\" and text \"取消\".');" +
                    "            }" +
                    "        } else {" +
                    "            if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                 window.AndroidCallback.logDebug('Element with \"weui-dialog__btn_default\" found, but its text is: \"' + buttonText + '\". Not \"取消\". Will proceed to general search if needed.');" +
                    "            }" +
                    "        }" +
                    "    } else {" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('No element found using selector \".weui-dialog__btn.weui-dialog__btn_default\". Will try general search.');" +
                    "        }" +
                    "    }" +
                    "    if (!cancelButton) {" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('Performing general search for \"weui-dialog__btn\" elements.');" +
                    "        }" +
                    "        var allDialogButtons = document.getElementsByClassName('weui-dialog__btn');" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('Found ' + allDialogButtons.length + ' elements with class \"weui-dialog__btn\".');" +
                    "        }" +
                    "        var provisionalCancelButton = null;" +
                    "        for (var i = 0; i < allDialogButtons.length; i++) {" +
                    "            var currentButton = allDialogButtons[i];" +
                    "            var currentButtonText = (currentButton.innerText || currentButton.textContent || \"\").trim().toLowerCase();" +
                    "            if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                 window.AndroidCallback.logDebug('Checking button ' + i + ': Text=\"' + currentButtonText + '\", Classes=\"' + currentButton.className + '\"');" +
                    "            }" +
                    "            if (currentButtonText.includes('取消')) {" +
                    "                if (currentButton.classList.contains('weui-dialog__btn_default')) {" +
                    "                    cancelButton = currentButton;" +
                    "                    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                         window.AndroidCallback.logDebug('Optimal cancel button found: Text \"取消\" and has \"weui-dialog__btn_default\".');" +
                    "                    }" +
                    "                    break;" +
                    "                } else if (!provisionalCancelButton) {" +
                    "                    provisionalCancelButton = currentButton;" +
                    "                    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                         window.AndroidCallback.logDebug('Provisional cancel button: Text \"取消\" but no \"weui-dialog__btn_default\". Will continue searching for a better match.');" +
                    "                    }" +
                    "                }" +
                    "            }" +
                    "        }" +
                    "        if (!cancelButton && provisionalCancelButton) {" +
                    "            cancelButton = provisionalCancelButton;" +
                    "            if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                 window.AndroidCallback.logDebug('Using provisional cancel button (text match only).');" +
                    "            }" +
                    "        }" +
                    "    }" +
                    "    if (cancelButton) {" +
                    "        var finalText = (cancelButton.innerText || cancelButton.textContent || \"\").trim();" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('JS_LOG: Found target cancel button. Text: \"' + finalText + '\". Will use event delegation on document.body.');" +
                    "        }" +
                    "        document.body.addEventListener('click', function(event) {" +
                    "            var clickedElement = event.target;" +
                    "            var isOurCancelButton = false;" +
                    "            let tempElement = clickedElement;" +
                    "            while (tempElement && tempElement !== document.body) {" +
                    "                if (tempElement === cancelButton) {" +
                    "                    var buttonText = (tempElement.innerText || tempElement.textContent || \"\").trim().toLowerCase();" +
                    "                    if (buttonText.includes('取消')) {" +
                    "                        isOurCancelButton = true;" +
                    "                        break;" +
                    "                    }" +
                    "                }" +
                    "                tempElement = tempElement.parentElement;" +
                    "            }" +
                    "            if (isOurCancelButton) {" +
                    "                if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                     window.AndroidCallback.logDebug('JS_LOG: Delegated Cancel button CLICK event detected on: ' + clickedElement.tagName + ' with text: ' + (clickedElement.innerText || clickedElement.textContent || \"\").trim());" +
                    "                }" +
                    "                 if (window.AndroidCallback && window.AndroidCallback.onCancelButtonClicked) {" +
                    "                    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                         window.AndroidCallback.logDebug('JS_LOG: Attempting to call AndroidCallback.onCancelButtonClicked() via delegation.');" +
                    "                    }" +
                    "                     window.AndroidCallback.onCancelButtonClicked();" +
                    "                    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                         window.AndroidCallback.logDebug('JS_LOG: Called AndroidCallback.onCancelButtonClicked() via delegation.');" +
                    "                    }" +
                    "                 } else {" +
                    "                    if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "                         window.AndroidCallback.logDebug('JS_LOG: ERROR (delegated): window.AndroidCallback.onCancelButtonClicked is not defined or AndroidCallback is not available at click time!');" +
                    "                    } else {" +
                    "                         console.log('JS_LOG: ERROR (delegated): onCancelButtonClicked not defined or AndroidCallback unavailable.');" +
                    "                     }" +
                    "                 }" +
                    "            }" +
                    "         }, true);" +
                    "        return 'cancel_button_listener_delegated_to_body';" +
                    "    } else {" +
                    "        if (window.AndroidCallback && window.AndroidCallback.logDebug) {" +
                    "             window.AndroidCallback.logDebug('JS_LOG: Cancel button was NOT found after js_name click and delay.');" +
                    "        } else {" +
                    "             console.log('JS_LOG: Cancel button NOT found. And AndroidCallback.logDebug NOT found.');" +
                    "         }" +
                    "         return 'cancel_button_not_found_after_delay';" +
                    "    }" +
                    "})();";

            // When a button is found, one click listener is added to document.body in the capture
            // phase, so it runs before handlers on the button itself. On each click it walks from
            // event.target up to body and matches only the exact element captured when the script
            // ran, rechecking that its text still contains 取消. A match calls onCancelButtonClicked
            // if that method exists at click time; otherwise it only logs an error. The script
            // returns cancel_button_listener_delegated_to_body or
            // cancel_button_not_found_after_delay, and the script text itself is also passed to
            // the callback.
            CancelButtonScriptCallback cancelButtonScriptCallback = new CancelButtonScriptCallback(jiantouNewEditionOfTheWbeViewUpdate, str);
            // The callback receives the script's return value JSON-encoded, for example with
            // quotes around cancel_button_listener_delegated_to_body, once the script has run.
            webView2.evaluateJavascript(str, cancelButtonScriptCallback);
        }
    }
}
