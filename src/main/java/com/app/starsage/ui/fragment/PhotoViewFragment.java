/*
 * Shows one Picture passed in the "picture" argument. Its original URL loads into the photo view,
 * with a progress bar shown until Glide reports success or failure. A path ending in ".mp4" also
 * shows imageView, and tapping the photo view then opens VideoActivity with that path. Other paths
 * hide imageView and ignore taps.
 */
package com.app.starsage.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.databinding.PhotoviewViewpageItemBinding;
import com.app.starsage.entity.Picture;
import com.app.starsage.ui.activity.VideoActivity;

import app.util.ImageLoadUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PhotoViewFragment extends BaseFragment {
    public PhotoviewViewpageItemBinding binding;
    public Picture picture;

    public String picturePath;

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = PhotoviewViewpageItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("picture")) {
                picture = (Picture) arguments.getSerializable("picture");
                if (picture != null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    picturePath = picture.getOriginalUrl();
                    // String.endsWith is case-sensitive, so a path ending in ".MP4" takes the
                    // image branch.
                    if (picturePath.endsWith(".mp4")) {
                        binding.imageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageView.setVisibility(View.GONE);
                        binding.photoView.b0();
                    }
                    // The progress bar made visible above is hidden again by imageListener.
                    ImageLoadUtils.loadObjectWithOptions(picturePath, binding.photoView, imageListener);

                }
            }
        }
        initVideoClick();
    }

    public final void initVideoClick() {
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only video paths react to taps. For an image, the click does nothing.
                if (picturePath.endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("picturePath", picturePath);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * onLoadFailed and onResourceReady both hide the progress bar and return false, so either
     * outcome ends the loading state.
     */
    public RequestListener imageListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                         boolean isFirstResource) {
            binding.progressBar.setVisibility(View.GONE);
            // Returning false leaves Glide to apply its normal failure handling to the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target,
                         DataSource dataSource, boolean isFirstResource) {
            binding.progressBar.setVisibility(View.GONE);
            // Returning false lets Glide place the loaded resource into photoView as usual.
            return false;
        }
    };

}
