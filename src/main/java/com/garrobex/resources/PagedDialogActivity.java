/*
 * Shows an array of page specs in an AlertDialog with Next and Previous buttons and finishes the
 * activity when the dialog is dismissed. onCreate builds the dialog, wires the listener classes
 * and schedules ProgressRevealTask. Subclasses then call setPages, and every page change goes
 * through showPage, which loads a URL, a local file or an asset into either a WebView or the text
 * view. The loading flag and progressBar are shared with ProgressRevealTask so the bar appears
 * only when the first page is slow.
 */
package com.garrobex.resources;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Dialog to show pages of information
 *
 */
public class PagedDialogActivity extends Activity implements DialogInterface.OnDismissListener {
    private static final String TAG = PagedDialogActivity.class.getSimpleName();

    /**
     * Null until setPages; showPage ignores every call while it is null.
     */
    private String[] pages;
    /**
     * -1 means nothing shown yet; showPage changes it only for an in-range index.
     */
    private int pageIndex = -1;

    private TextView messageView;
    private ScrollView scrollView;
    private FrameLayout viewContainer;

    private AlertDialog dialog;
    private Button nextButton;
    private Button previousButton;

    private String title;

    private String readStream(final InputStream inputStream) {
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty stream yields "".
        final Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /**
     * Show the next page
     *
     */
    final void showNextPage() {
        // Jumping to the top first keeps the new page from opening at the old page's scroll
        // offset.
        scrollView.scrollTo(0, 0);
        showPage(pageIndex + 1);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Show a page
     *
     * @param index index of the page to show
     */
    private void showPage(final int index) {
        // Out-of-range indexes, such as pageIndex + 1 on the last page, are ignored and the
        // current page stays.
        if ((pages != null) && (index >= 0) && (index < pages.length)) {
            pageIndex = index;
            // One page hides both buttons. Otherwise each button is enabled only if a page exists
            // in its direction; with 3 pages at index 2, Next is disabled and Previous enabled.
            if (pages.length <= 1) {
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
                previousButton.setVisibility(View.VISIBLE);

                nextButton.setEnabled(pageIndex < (pages.length - 1));
                previousButton.setEnabled(pageIndex > 0);
            }

            final String page = pages[index].trim();
            // Any entry starting with "http", https included, is loaded as a URL in a fresh
            // WebView, and the text view is cleared so only the web content shows.
            if (page.startsWith("http")) {
                final WebView webView = createWebView();
                webView.loadUrl(page);
                messageView.setText("");
                viewContainer.removeAllViews();
                viewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                hideProgress();
            } else {
                InputStream inputStream = null;
                final AssetManager assets = getResources().getAssets();
                try {
                    // An absolute path is read from the file system; any other name is opened from
                    // the APK assets.
                    if (page.startsWith("/")) {
                        inputStream = new FileInputStream(page);
                    } else {
                        inputStream = assets.open(page);
                    }

                    // Names ending in "html" are rendered in a WebView with an empty base URL, and
                    // anything else is shown as plain text. Each success returns early after
                    // hiding the progress bar.
                    if (page.endsWith("html")) {
                        final String content = readStream(inputStream);
                        if (!content.isEmpty()) {
                            final WebView webView = createWebView();
                            webView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
                            messageView.setText("");
                            viewContainer.removeAllViews();
                            viewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            hideProgress();
                            return;
                        }
                    } else {
                        final String content = readStream(inputStream);
                        if (!content.isEmpty()) {
                            messageView.setText(content);
                            viewContainer.removeAllViews();
                            hideProgress();
                            return;
                        }
                    }
                } catch (final IOException ex) {
                    // A page that cannot be opened or read is logged and falls through to the
                    // blank state below.
                    Log.w(TAG, "", ex);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (final IOException ex) {
                            Log.w(TAG, "", ex);
                        }
                    }
                }
                // Reached after an I/O error or empty content. The page area is blanked and the
                // progress bar is hidden so it does not stay up.
                viewContainer.removeAllViews();
                messageView.setText("");
                hideProgress();
            }
        }
    }

    /**
     * Show the previous page
     *
     */
    final void showPreviousPage() {
        scrollView.scrollTo(0, 0);
        showPage(pageIndex - 1);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Read by ProgressRevealTask and set false by the first showPage call that reaches
     * hideProgress.
     */
    boolean loading = true;
    ProgressBar progressBar;

    /**
     * Mark loading as done and hide the progress bar
     */
    private void hideProgress() {
        loading = false;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Creates and configures a WebView
     *
     * @return WebView configured for use
     */
    private WebView createWebView() {
        final WebView webView = new WebView(this);
        // Overview mode and wide viewport scale wide pages to the screen width. The long-click
        // listener consumes long presses so they go no further.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setOnLongClickListener(new ConsumeLongClickListener(this));
        return webView;
    }

    /**
     * Set the pages and show the first one
     * @param pages the pages to display
     */
    public void setPages(final String[] pages) {
        // onCreate's own showPage(0) ran while pages was null and did nothing, so this call is
        // what shows the first page.
        this.pages = pages;
        showPage(0);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setOnDismissListener(this)
                .create();

        final View content = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        messageView = content.findViewById(R.id.bb_message);
        viewContainer = content.findViewById(R.id.bb_view_container);
        scrollView = content.findViewById(R.id.bb_scrollview);
        progressBar = content.findViewById(R.id.bb_progress_bar);

        // Show the progress bar only if the page is still loading after 200 ms
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ProgressRevealTask(this), 200);

        dialog.setView(content);
        // The buttons get null dialog listeners here and their View click listeners after show(),
        // because getButton returns the buttons only once the dialog is shown. Replacing the View
        // listener also keeps each tap from dismissing the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.next), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.previous), (DialogInterface.OnClickListener) null);
        dialog.show();

        nextButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(new NextClickListener(this));

        previousButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        previousButton.setEnabled(false);
        previousButton.setVisibility(View.GONE);
        previousButton.setOnClickListener(new PreviousClickListener(this));

        // For subclasses that call setPages after super.onCreate, pages is still null here, so
        // this does nothing.
        showPage(0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal, such as back or a tap outside, ends the activity.
        finish();
    }
}
