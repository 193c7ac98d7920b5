/*
 * Connects an AudioMainFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by resource id under a given root view and writes most of them
 * into fields of the fragment. For seventeen of the views it also installs a click listener that
 * forwards to a fragment method, and it keeps those seventeen views in private fields of its own.
 * The fragment fields and listeners stay in place until unbind is called, which may happen only
 * once. That call clears the fragment fields first and then removes every listener the constructor
 * installed.
 */
package com.obdarex.her.audio.ui.fragment;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.ui.view.AudioFmCustomView;
import com.obdarex.her.audio.ui.view.ListenSpectrumView;
import com.warkiz.widget.IndicatorSeekBar;
import com.ixrotec.common.view.mylrcview.LrcView;
import com.ixrotec.common.widget.countdownview.CountdownView;

/**
 * Holds the fragment only between construction and unbind; a null target is how unbind detects
 * that the bindings were already cleared.
 */
public class AudioMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null at the start of unbind, so it is non-null exactly
   * while the bindings are active.
   */
  private AudioMainFragment target;

  /**
   * Each ClickedView field keeps the view that received a listener, so unbind can still reach it
   * after the fragment's own field has been nulled; fm_city_layout has no fragment field at all,
   * so this is its only reference.
   */
  private View vToFmListClickedView;

  private View ivMusicClickedView;

  private View ivQuyiClickedView;

  private View ivHealthClickedView;

  private View ivNewClickedView;

  private View ivListenbookClickedView;

  private View fmBtnClickedView;

  private View rlMoreClickedView;

  private View llAudioinfoClickedView;

  private View ivNewMoreClickedView;

  private View relFmGuideClickedView;

  private View relAudioGuideClickedView;

  private View ivFmCollectClickedView;

  private View tvAudioRandomClickedView;

  private View tvFmRandomClickedView;

  private View linSleepClickedView;

  private View fmCityLayoutClickedView;

  /**
   * Every lookup is required: if the root lacks an id or the view has the wrong class, the library
   * throws IllegalStateException whose message includes the quoted description. Any lookups or
   * listeners after the failing one are then never set up.
   */
  public AudioMainFragment_ViewBinding(final AudioMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same looked-up instance must be both stored and
    // given a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step, so the fragment field
    // receives the concrete widget type; the string exists only for error messages.
    target.floatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'floatView'", ImageView.class);
    target.tv_fm_city = Utils.findRequiredViewAsType(source, R.id.tv_fm_city, "field 'tv_fm_city'", TextView.class);
    target.tickSeekBar = Utils.findRequiredViewAsType(source, R.id.tickSeekBar, "field 'tickSeekBar'", IndicatorSeekBar.class);
    // These lookups use plain findRequiredView without a cast, so the fragment fields receive them
    // as generic View objects.
    target.fm_layout = Utils.findRequiredView(source, R.id.fm_layout, "field 'fm_layout'");
    target.audio_layuot = Utils.findRequiredView(source, R.id.audio_layuot, "field 'audio_layuot'");
    target.sleep_layout = Utils.findRequiredView(source, R.id.sleep_layout, "field 'sleep_layout'");
    // The description names both the field and the click method because this one view serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.vToFmList, "field 'vToFmList' and method 'toFmListClick'");
    target.vToFmList = view;
    // Kept separately from target.vToFmList so the listener can be detached in unbind.
    vToFmListClickedView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a rapid double tap runs toFmListClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFmListClick();
      }
    });
    target.listenSpectrumView = Utils.findRequiredViewAsType(source, R.id.listenSpectrumView, "field 'listenSpectrumView'", ListenSpectrumView.class);
    // Looked up untyped first so the same View can carry the listener, then castView checks it is
    // an ImageView for the fragment field.
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'iv_music' and method 'playChannel'");
    target.iv_music = Utils.castView(view, R.id.iv_music, "field 'iv_music'", ImageView.class);
    ivMusicClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so the one playChannel handler can tell which of the
        // views shared with it was pressed.
        target.playChannel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quyi, "field 'iv_quyi' and method 'playChannel'");
    target.iv_quyi = Utils.castView(view, R.id.iv_quyi, "field 'iv_quyi'", ImageView.class);
    ivQuyiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health, "field 'iv_health' and method 'playChannel'");
    target.iv_health = Utils.castView(view, R.id.iv_health, "field 'iv_health'", ImageView.class);
    ivHealthClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'iv_new' and method 'playChannel'");
    target.iv_new = Utils.castView(view, R.id.iv_new, "field 'iv_new'", ImageView.class);
    ivNewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_listenbook, "field 'iv_listenbook' and method 'playChannel'");
    target.iv_listenbook = Utils.castView(view, R.id.iv_listenbook, "field 'iv_listenbook'", ImageView.class);
    ivListenbookClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    // Only looked up and stored; these containers get no listener here.
    target.rel_new = Utils.findRequiredView(source, R.id.rel_new, "field 'rel_new'");
    target.rel_quyi = Utils.findRequiredView(source, R.id.rel_quyi, "field 'rel_quyi'");
    target.rel_health = Utils.findRequiredView(source, R.id.rel_health, "field 'rel_health'");
    target.rel_listenbook = Utils.findRequiredView(source, R.id.rel_listenbook, "field 'rel_listenbook'");
    target.rel_new_more = Utils.findRequiredView(source, R.id.rel_new_more, "field 'rel_new_more'");
    // The seventh view sharing playChannel besides the five channel icons and iv_new_more; the
    // fragment field is stored as a plain View because no cast is made.
    view = Utils.findRequiredView(source, R.id.fm_btn, "field 'fm_btn' and method 'playChannel'");
    target.fm_btn = view;
    fmBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    target.fl_t1 = Utils.findRequiredView(source, R.id.fl_t1, "field 'fl_t1'");
    target.fl_t2 = Utils.findRequiredView(source, R.id.fl_t2, "field 'fl_t2'");
    target.fl_t3 = Utils.findRequiredView(source, R.id.fl_t3, "field 'fl_t3'");
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.tv_quyi = Utils.findRequiredViewAsType(source, R.id.tv_quyi, "field 'tv_quyi'", TextView.class);
    target.tv_health = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tv_health'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.tv_listenbook = Utils.findRequiredViewAsType(source, R.id.tv_listenbook, "field 'tv_listenbook'", TextView.class);
    target.tv_new_more = Utils.findRequiredViewAsType(source, R.id.tv_new_more, "field 'tv_new_more'", TextView.class);
    target.iv_fm_led = Utils.findRequiredViewAsType(source, R.id.iv_fm_led, "field 'iv_fm_led'", ImageView.class);
    target.iv_fm_point = Utils.findRequiredViewAsType(source, R.id.iv_fm_point, "field 'iv_fm_point'", ImageView.class);
    target.rel_fm_ic = Utils.findRequiredViewAsType(source, R.id.rel_fm_ic, "field 'rel_fm_ic'", RelativeLayout.class);
    // Cast to RelativeLayout for the fragment field while the uncast view carries the showMore
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'showMore'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMore();
      }
    });
    // Taps on the audio info area and on relAudioGuide below both lead to showPlayDetail.
    view = Utils.findRequiredView(source, R.id.ll_audioinfo, "field 'll_audioinfo' and method 'showPlayDetail'");
    target.ll_audioinfo = view;
    llAudioinfoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPlayDetail();
      }
    });
    // The fragment field name differs from the layout id v_song_lrc; the description string uses
    // the field name, so an error message names mSongLrc.
    target.mSongLrc = Utils.findRequiredViewAsType(source, R.id.v_song_lrc, "field 'mSongLrc'", LrcView.class);
    target.mSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'mSongName'", TextView.class);
    target.mSongSinger = Utils.findRequiredViewAsType(source, R.id.tv_song_singer, "field 'mSongSinger'", TextView.class);
    target.iv_source_icon = Utils.findRequiredViewAsType(source, R.id.iv_source_icon, "field 'iv_source_icon'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // Like the channel icons, this routes to playChannel with itself as the argument.
    view = Utils.findRequiredView(source, R.id.iv_new_more, "field 'iv_new_more' and method 'playChannel'");
    target.iv_new_more = Utils.castView(view, R.id.iv_new_more, "field 'iv_new_more'", ImageView.class);
    ivNewMoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playChannel(v);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.fm_info_layout = Utils.findRequiredView(source, R.id.fm_info_layout, "field 'fm_info_layout'");
    target.tv_fm_title = Utils.findRequiredViewAsType(source, R.id.tv_fm_title, "field 'tv_fm_title'", TextView.class);
    target.tv_fm_des = Utils.findRequiredViewAsType(source, R.id.tv_fm_des, "field 'tv_fm_des'", TextView.class);
    target.audioFmCustomView = Utils.findRequiredViewAsType(source, R.id.audioFmCustomView, "field 'audioFmCustomView'", AudioFmCustomView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.fl_audio_fs = Utils.findRequiredViewAsType(source, R.id.fl_audio_fs, "field 'fl_audio_fs'", FrameLayout.class);
    target.rel_fmtop = Utils.findRequiredViewAsType(source, R.id.rel_fmtop, "field 'rel_fmtop'", FrameLayout.class);
    target.rel_fmtop1 = Utils.findRequiredViewAsType(source, R.id.rel_fmtop1, "field 'rel_fmtop1'", RelativeLayout.class);
    target.linm_fm = Utils.findRequiredViewAsType(source, R.id.linm_fm, "field 'linm_fm'", LinearLayout.class);
    // A second entry point to toFmListClick besides vToFmList; each view gets its own listener
    // instance.
    view = Utils.findRequiredView(source, R.id.relFmGuide, "field 'relFmGuide' and method 'toFmListClick'");
    target.relFmGuide = Utils.castView(view, R.id.relFmGuide, "field 'relFmGuide'", RelativeLayout.class);
    relFmGuideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFmListClick();
      }
    });
    // Shares showPlayDetail with ll_audioinfo, so the fragment method takes no argument and cannot
    // tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.relAudioGuide, "field 'relAudioGuide' and method 'showPlayDetail'");
    target.relAudioGuide = Utils.castView(view, R.id.relAudioGuide, "field 'relAudioGuide'", RelativeLayout.class);
    relAudioGuideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPlayDetail();
      }
    });
    // The two guide animation views are bound for the fragment to drive; neither gets a listener.
    target.lavFmGuide = Utils.findRequiredViewAsType(source, R.id.lavFmGuide, "field 'lavFmGuide'", LottieAnimationView.class);
    target.lavAudioGuide = Utils.findRequiredViewAsType(source, R.id.lavAudioGuide, "field 'lavAudioGuide'", LottieAnimationView.class);
    // Cast to ImageView for the field; clicks call clickFmCollect with no argument.
    view = Utils.findRequiredView(source, R.id.ivFmCollect, "field 'ivFmCollect' and method 'clickFmCollect'");
    target.ivFmCollect = Utils.castView(view, R.id.ivFmCollect, "field 'ivFmCollect'", ImageView.class);
    ivFmCollectClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFmCollect();
      }
    });
    // tvAudioRandom and tvFmRandom below both call changeAudioPlay without passing the view, so
    // that method must work out the context on its own.
    view = Utils.findRequiredView(source, R.id.tvAudioRandom, "field 'tvAudioRandom' and method 'changeAudioPlay'");
    target.tvAudioRandom = Utils.castView(view, R.id.tvAudioRandom, "field 'tvAudioRandom'", ImageView.class);
    tvAudioRandomClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAudioPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFmRandom, "field 'tvFmRandom' and method 'changeAudioPlay'");
    target.tvFmRandom = Utils.castView(view, R.id.tvFmRandom, "field 'tvFmRandom'", ImageView.class);
    tvFmRandomClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAudioPlay();
      }
    });
    // Sleep timer text and the texture surface are only looked up and stored.
    target.tvSleepTitle = Utils.findRequiredViewAsType(source, R.id.tvSleepTitle, "field 'tvSleepTitle'", TextView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tvSleepTime, "field 'tvSleepTime'", TextView.class);
    // The sleep container is cast to LinearLayout for the fragment and wired to clickSleepView.
    view = Utils.findRequiredView(source, R.id.linSleepView, "field 'linSleepView' and method 'clickSleepView'");
    target.linSleepView = Utils.castView(view, R.id.linSleepView, "field 'linSleepView'", LinearLayout.class);
    linSleepClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSleepView();
      }
    });
    // The per-channel playing indicators that follow are stored for the fragment to show or hide;
    // none are clickable here.
    target.cvSleepTime = Utils.findRequiredViewAsType(source, R.id.cvSleepTime, "field 'cvSleepTime'", CountdownView.class);
    target.iv_quyi_playing = Utils.findRequiredViewAsType(source, R.id.iv_quyi_playing, "field 'iv_quyi_playing'", ImageView.class);
    target.iv_health_playing = Utils.findRequiredViewAsType(source, R.id.iv_health_playing, "field 'iv_health_playing'", ImageView.class);
    target.iv_listenbook_playing = Utils.findRequiredViewAsType(source, R.id.iv_listenbook_playing, "field 'iv_listenbook_playing'", ImageView.class);
    target.iv_sleep_playing = Utils.findRequiredViewAsType(source, R.id.iv_sleep_playing, "field 'iv_sleep_playing'", ImageView.class);
    target.iv_new_playing = Utils.findRequiredViewAsType(source, R.id.iv_new_playing, "field 'iv_new_playing'", ImageView.class);
    target.iv_music_playing = Utils.findRequiredViewAsType(source, R.id.iv_music_playing, "field 'iv_music_playing'", ImageView.class);
    // The description names only a method because the fragment has no field for this view; it is
    // reachable afterwards only through fmCityLayoutClickedView.
    view = Utils.findRequiredView(source, R.id.fm_city_layout, "method 'showFmCityDialog'");
    fmCityLayoutClickedView = view;
    // Last listener installed; if any earlier lookup threw, this one is never reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFmCityDialog();
      }
    });
  }

  /**
   * Must be called at most once and only while the views are still attached to the fragment; after
   * it returns, every bound fragment field is null.
   */
  @Override
  public void unbind() {
    AudioMainFragment target = this.target;
    // A second call finds target already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops referencing the fragment even though the
    // local copy is used below.
    this.target = null;

    // Nulling each fragment field lets the fragment outlive its views without holding them; the
    // fragment code must check or avoid these fields after unbind.
    target.floatView = null;
    target.tv_fm_city = null;
    target.tickSeekBar = null;
    target.fm_layout = null;
    target.audio_layuot = null;
    target.sleep_layout = null;
    target.vToFmList = null;
    target.listenSpectrumView = null;
    target.iv_music = null;
    target.iv_quyi = null;
    target.iv_health = null;
    target.iv_new = null;
    target.iv_listenbook = null;
    target.rel_new = null;
    target.rel_quyi = null;
    target.rel_health = null;
    target.rel_listenbook = null;
    target.rel_new_more = null;
    target.fm_btn = null;
    target.fl_t1 = null;
    target.fl_t2 = null;
    target.fl_t3 = null;
    target.tv_music = null;
    target.tv_quyi = null;
    target.tv_health = null;
    target.tv_new = null;
    target.tv_listenbook = null;
    target.tv_new_more = null;
    target.iv_fm_led = null;
    target.iv_fm_point = null;
    target.rel_fm_ic = null;
    target.rl_more = null;
    target.ll_audioinfo = null;
    target.mSongLrc = null;
    target.mSongName = null;
    target.mSongSinger = null;
    target.iv_source_icon = null;
    target.iv_image = null;
    target.iv_new_more = null;
    target.lottieAnimationView = null;
    target.fm_info_layout = null;
    target.tv_fm_title = null;
    target.tv_fm_des = null;
    target.audioFmCustomView = null;
    target.fl_content = null;
    target.fl_audio_fs = null;
    target.rel_fmtop = null;
    target.rel_fmtop1 = null;
    target.linm_fm = null;
    target.relFmGuide = null;
    target.relAudioGuide = null;
    target.lavFmGuide = null;
    target.lavAudioGuide = null;
    target.ivFmCollect = null;
    target.tvAudioRandom = null;
    target.tvFmRandom = null;
    target.tvSleepTitle = null;
    target.textureView = null;
    target.tvSleepTime = null;
    target.linSleepView = null;
    target.cvSleepTime = null;
    target.iv_quyi_playing = null;
    target.iv_health_playing = null;
    target.iv_listenbook_playing = null;
    target.iv_sleep_playing = null;
    target.iv_new_playing = null;
    target.iv_music_playing = null;

    // Listeners are removed through the stored views because the fragment fields above are already
    // null and fm_city_layout never had one; removal stops the anonymous listeners, which capture
    // the fragment, from calling into it.
    vToFmListClickedView.setOnClickListener(null);
    vToFmListClickedView = null;
    ivMusicClickedView.setOnClickListener(null);
    ivMusicClickedView = null;
    ivQuyiClickedView.setOnClickListener(null);
    ivQuyiClickedView = null;
    ivHealthClickedView.setOnClickListener(null);
    ivHealthClickedView = null;
    ivNewClickedView.setOnClickListener(null);
    ivNewClickedView = null;
    ivListenbookClickedView.setOnClickListener(null);
    ivListenbookClickedView = null;
    fmBtnClickedView.setOnClickListener(null);
    fmBtnClickedView = null;
    rlMoreClickedView.setOnClickListener(null);
    rlMoreClickedView = null;
    llAudioinfoClickedView.setOnClickListener(null);
    llAudioinfoClickedView = null;
    ivNewMoreClickedView.setOnClickListener(null);
    ivNewMoreClickedView = null;
    relFmGuideClickedView.setOnClickListener(null);
    relFmGuideClickedView = null;
    relAudioGuideClickedView.setOnClickListener(null);
    relAudioGuideClickedView = null;
    ivFmCollectClickedView.setOnClickListener(null);
    ivFmCollectClickedView = null;
    tvAudioRandomClickedView.setOnClickListener(null);
    tvAudioRandomClickedView = null;
    tvFmRandomClickedView.setOnClickListener(null);
    tvFmRandomClickedView = null;
    linSleepClickedView.setOnClickListener(null);
    linSleepClickedView = null;
    // Each stored view is set to null after its listener is cleared, so the binding keeps no view
    // references once unbind completes.
    fmCityLayoutClickedView.setOnClickListener(null);
    fmCityLayoutClickedView = null;
  }
}
