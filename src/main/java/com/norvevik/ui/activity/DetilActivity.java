package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvevik.R;
import com.norvevik.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Plays one video and shows its title. The show method packs the image, title and video extras
 * into an Intent, and initData reads them back by the same keys to set up the player and the title
 * text. A thumbnail loads only when player setup succeeds. Back presses go to the player first,
 * and all videos are released whenever the screen pauses.
 */
public class DetilActivity extends BaseActivity {
	public static  final String   TITLE = "TITLE" ;
	public static  final String   IMG = "IMG" ;
	public static  final String   VIDEO = "VIDEO" ;

	@BindView(R.id.player_list_video)
	JCVideoPlayerStandard player;
	@BindView(R.id.title)
	TextView titles;

	public String title;
	public String img;
	public String video;



	/**
	 * The extra keys written here are the same ones initData reads, so renaming a key must change
	 * both places.
	 */
	public static void show(Context context, String img, String title, String video) {
		Intent intent = new Intent(context, DetilActivity.class);
		intent.putExtra(IMG, img);
		intent.putExtra(TITLE, title);
		intent.putExtra(VIDEO, video);
		context.startActivity(intent);
	}


	@Override
	public int getContentViewId() {
		return R.layout.activity_detil;
	}


	@Override
	public void initData() {
		setTitle();
		title = getIntent().getExtras().getString(TITLE);
		img = getIntent().getExtras().getString(IMG);
		video = getIntent().getExtras().getString(VIDEO);

		// The returned flag gates the thumbnail load, so if setup fails no image is requested.
		boolean setUp = player.setUp(video, JCVideoPlayer.SCREEN_LAYOUT_LIST, "");
		if (setUp) {
			Glide.with(this).load(img)
					.into(player.thumbImageView);

		}

		titles.setText(title);
		mTvForTitle.setText("视频播放");
	}


	@Override
	public void onBackPressed() {
		// When the player consumes the press, for example to leave full screen, the activity stays
		// open.
		if (JCVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops playback whenever the screen leaves the foreground, including when another
		// activity opens on top of it.
		JCVideoPlayer.releaseAllVideos();
	}

}
