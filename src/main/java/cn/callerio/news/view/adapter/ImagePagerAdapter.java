/*
 * ViewPager adapter that shows one zoomable PhotoView per URL in an array, with a circular
 * progress ring over each page while it loads. instantiateItem inflates a page, loads its image
 * with Glide and adds it to the container, and destroyItem posts the page's removal. Taps on or
 * outside the photo are both forwarded to the single click listener set through setTapListener.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.ThreadUtils2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.sunfusheng.glideimageview.progress.CircleProgressView;

public class ImagePagerAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {

    private final SparseArray<View> views = new SparseArray<>();
    private Context context;
    private String[] urls;
    private int startIndex;
    private View.OnClickListener tapListener;

    public ImagePagerAdapter(Context context, String[] urls, int startIndex) {
        this.context = context;
        this.urls = urls;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        return urls != null ? urls.length : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The view is removed in a posted task rather than right away.
        ThreadUtils2.post(() -> removeItemView(container, object));
        views.remove(position);
    }

    private static void removeItemView(ViewGroup container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_pager_item, container, false);

        final CircleProgressView progressView = itemView.findViewById(R.id.progressView);
        final PhotoView photoView = itemView.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(this);
        photoView.setOnOutsidePhotoTapListener(this);
        try {
            String url = urls[position];
            // An empty URL returns the inflated page without loading an image or adding the page
            // to the container.
            if (TextUtils.isEmpty(url)) {
                return itemView;
            }
            Uri uri = Uri.parse(url);
            // gifs are loaded without their query string
            String urlClean = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
            // A path ending in a.gif with a ?w=100 query keeps only its scheme, authority and
            // path; any other URL keeps its query.
            if (urlClean.endsWith(".gif")) {
                url = urlClean;
            }

            com.sunfusheng.glideimageview.a_2 imageView = com.sunfusheng.glideimageview.a_2.a(photoView);
            // The listener passed here forwards progress, done and exception to updateProgress.
            imageView.a(url, (progress, done, exception) -> updateProgress(progressView, progress, done, exception));
            RequestBuilder<Drawable> drawableTypeRequest = imageView.a(url, imageView.a(R.color.placeholder_color));
            if (drawableTypeRequest != null) {
                // Glide cross-fades in the image, showing a thumbnail at a tenth of full size
                // first.
                drawableTypeRequest.transition(DrawableTransitionOptions.withCrossFade()).thumbnail(0.1f).into(photoView);
            }

            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    /**
     * Shows the progress value on the ring and hides the ring once done is true; the exception is
     * not inspected.
     */
    private static void updateProgress(CircleProgressView progressView, int progress, boolean done, GlideException exception) {
        progressView.setProgress(progress);
        progressView.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // Tap coordinates are ignored; the listener receives the ImageView.
        if (tapListener != null) tapListener.onClick(view);
    }

    @Override
    public void onOutsidePhotoTap(ImageView view) {
        if (tapListener != null) tapListener.onClick(view);
    }

    public void setTapListener(View.OnClickListener tapListener) {
        this.tapListener = tapListener;
    }
}
