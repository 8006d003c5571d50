/*
 * Shows one user row: setData writes the login into mName and asks the app-wide ImageLoader to
 * load the avatar URL into mAvatar. onRelease clears that image request for mAvatar before
 * dropping its references. The ImageLoader is taken once from the AppComponent in the constructor
 * and reused for every bind of this holder.
 */
package com.synedex.wisdom.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

public class UserItemHolder extends BaseHolder<User> {


    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());//itemView 即 RecyclerView 的 item 布局
        this.imageLoader = appComponent.imageLoader();
    }

    /**
     * Declared to throw Exception so it matches the RxJava Consumer passed to subscribe in
     * setData.
     */
    private void showName(String name) throws Exception {
        mName.setText(name);
    }

    @Override
    public void setData(User data, int position) {
        // Observable.just emits at once on the calling thread, so the name is set before setData
        // returns; a null login makes just throw NullPointerException.
        Observable.just(data.getLogin())
                .subscribe(s -> showName(s));

        imageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(data.getAvatarUrl())
                        .imageView(mAvatar)
                        .build());

    }

    @Override
    protected void onRelease() {
        // Clearing has to happen before the fields are nulled, because it reads both mAvatar and
        // the application from appComponent.
        this.imageLoader.clear(this.appComponent.application(),
                ImageConfigImpl.builder()
                        .imageViews(mAvatar)
                        .build());
        this.mAvatar = null;
        this.mName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }
}
