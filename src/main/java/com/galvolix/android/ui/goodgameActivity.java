/*
 * Shows one GameData item taken from an intent extra, in one of two modes. With the list flag set,
 * onCreate builds a titled two-column grid or a bare list of the item's children. Otherwise
 * handleIntent picks a path by item type and posts an even code to the handler. The handler's
 * follow-up then calls showPage, calls showLink or opens the video prompt. Events and status
 * updates are keyed by url, and the launched flag selects the event a back press sends.
 */
package com.galvolix.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvolix.android.data.LinkData;
import com.galvolix.android.data.PageData;
import com.galvolix.android.data.UrlUtil;
import com.galvolix.android.data.VideoData;
import com.galvolix.android.service.ServiceHelper;
import com.galvolix.android.util.ActivityUtil;
import com.galvolix.android.util.GameCacheUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class goodgameActivity extends Activity {
  /**
   * Index 0 is the item extra key, 1 the list-mode flag and 9 the confirm flag; 2 is the list
   * title, 5 and 6 asset names, and 3 and 4 exception messages. Index 7 is removed from local
   * paths before file checks, 8, 10 and 11 are confirm-dialog texts, and 13 is the external intent
   * action.
   */
  static final String[] strings;
  /**
   * Set by showPage on every call and by showLink for links that are not full screen; released in
   * onDestroy.
   */
  PageView pageView;
  
  /**
   * Confirm dialog from handleIntent, kept so the back key and onDestroy can dismiss it.
   */
  private AlertDialog dialog = null;
  com.galvolix.android.data.GameData item;
  /**
   * True once the positive button starts playback and false while the prompt shows; onBackPressed
   * sends 1008 when true, else 1006.
   */
  boolean launched = false;
  ProgressDialog progressDialog;
  /**
   * The item's url, or null when there is no item.
   */
  String url;
  FullPageView videoView;

  /**
   * Reads the item and url from the intent, then shows the confirm dialog or schedules the display
   * step for the item's type; paths that can show nothing end in finish.
   */
  private void handleIntent(Intent intent)
  {
    boolean showConfirm = intent.getBooleanExtra(strings[9], false);
    this.item = ((com.galvolix.android.data.GameData)intent.getSerializableExtra(strings[0]));
    this.url = this.item == null ? null : this.item.url;
    
    // Confirm mode returns here even without an item, so nothing is scheduled and the activity
    // stays open.
    if (showConfirm) {
    	if (item != null) {
			final com.galvolix.android.data.GameData gameData = item;
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setMessage(new StringBuilder(strings[11]).append(gameData.name).append("").toString());
	    	builder.setPositiveButton(strings[8], new ConfirmListener(this, gameData));
	    	builder.setNegativeButton(strings[10], new CancelListener(this));
	    	dialog = builder.create();
	    	dialog.show();
		}
      return;
    }
    if (this.item != null) {
      // Type 0 posts code 4 for a link, 1 posts code 2 for a page and 2 posts code 0 for video,
      // each after 500 ms with older copies removed. Any other type marks status 0 and falls
      // through to finish.
      switch (this.item.type) {
      default:
        new StringBuilder(strings[12]).append(this.item.type).toString();
        GameCacheUtil.updateStatus(this, this.url, 0);
        break;
      case 0:
        this.handler.removeMessages(4);
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessageDelayed(4, 500L);
        return;
      case 1:
        this.handler.removeMessages(2);
        this.handler.removeMessages(3);
        this.handler.sendEmptyMessageDelayed(2, 500L);
        return;
      case 2:
        VideoData videoData = (VideoData)this.item;
        // Video is playable when videoUrl is valid and sourceType is 1, or when localPath names an
        // existing file once every occurrence of strings[7] is removed. For example, sourceType 0
        // with a valid url and no local file fails both tests and ends the activity.
        if (((!UrlUtil.isValid(videoData.videoUrl)) || (videoData.sourceType != 1)) && ((TextUtils.isEmpty(videoData.localPath)) || (!new File(videoData.localPath.replace(strings[7], "")).exists()))) {
          GameCacheUtil.updateStatus(this, this.item.url, 0);
          finish();
          return;
        }
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(0, 500L);
        return;
      }
    }
    finish();
  }
  
  /**
   * These field initialisers run before onCreate, so handleIntent can post to the handler at once.
   */
  PlaybackController controller = new ActivityPlaybackController(this);
  Handler handler = new ActivityHandler(this);

  /**
   * Runs from handler code 3 and reports event 1000. displayType 1 loads a web address, preferring
   * the local copy whenever its file exists. 0 fills native fields from the content object, and
   * any other value marks status 0 and finishes.
   */
  void showPage()
  {
    PageData pageData = (PageData)this.item;
    ServiceHelper.sendEvent(this.url, 1000, this);
    this.pageView = new PageView(this, this.item);
    if (pageData.displayType == 1) {
      String pageUrl = pageData.content.url;
      new StringBuilder(strings[15]).append(pageUrl).toString();
      if (UrlUtil.isValid(pageUrl)) {
        String localPath = pageData.content.localPath;
        if (pageData.fullScreen) {
          this.videoView = new FullPageView(this, pageData);
          setContentView(this.videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          if (!TextUtils.isEmpty(localPath) && new File(localPath.replace(strings[7], "")).exists()) {
            this.videoView.load(localPath);
            return;
          }
          this.videoView.load(pageUrl);
          // The full-screen path returns before the PageView becomes content, so the listeners
          // below are not attached; the unused PageView is still released in onDestroy.
          return;
        }
        if (!TextUtils.isEmpty(localPath) && new File(localPath.replace(strings[7], "")).exists()) {
          this.pageView.load(localPath, true, true);
        } else {
          this.pageView.load(pageUrl, true, true);
        }
      } else {
        new StringBuilder(strings[16]).append(pageUrl).toString();
        GameCacheUtil.updateStatus(this, this.url, 0);
        finish();
      }
    } else {
      if (pageData.displayType != 0) {
        new StringBuilder(strings[17]).append(pageData.displayType).toString();
        GameCacheUtil.updateStatus(this, this.url, 0);
        finish();
        return;
      }
      new StringBuilder(strings[14]).append(pageData.content).toString();
      this.pageView.setTitle(pageData.content.title);
      this.pageView.setInfo(pageData.content);
      this.pageView.setContent(pageData.content);
      this.pageView.setText(pageData.content.text);
      this.pageView.setIcon(pageData.content.icon);
      this.pageView.setImage(pageData.content.image);
      this.pageView.setButton(pageData.content.button);
      this.pageView.setStyle(pageData.content.style);
    }
    setContentView(this.pageView);
    this.pageView.setOnActionListener(new PageClickListener(this, pageData));
    this.pageView.setOnCloseListener(new PageCloseListener(this));
  }

  /**
   * Runs from handler code 5. openType 0 shows the link inside the activity and reports event 1000
   * after the view is set. Any other openType reports the event first, hands linkUrl to an
   * external activity and finishes.
   */
  void showLink()
  {
    LinkData linkData = (LinkData)this.item;
    String linkUrl = linkData.linkUrl;
    if (linkData.openType == 0) {
      // An invalid url marks status 0 and finishes without reporting event 1000.
      if (UrlUtil.isValid(linkUrl)) {
        String localPath = linkData.localPath;
        if (linkData.fullScreen) {
          this.videoView = new FullPageView(this, linkData);
          setContentView(this.videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          if (!TextUtils.isEmpty(localPath) && new File(localPath.replace(strings[7], "")).exists()) {
            this.videoView.load(localPath);
          } else {
            this.videoView.load(linkUrl);
          }
        } else {
          this.pageView = new PageView(this, this.item);
          if (!TextUtils.isEmpty(localPath) && new File(localPath.replace(strings[7], "")).exists()) {
            this.pageView.load(localPath, false, true);
          } else {
            this.pageView.load(linkUrl, false, true);
          }
          setContentView(this.pageView);
          this.pageView.setOnCloseListener(new LinkCloseListener(this));
        }
        ServiceHelper.sendEvent(this.url, 1000, this);
      } else {
        GameCacheUtil.updateStatus(this, this.url, 0);
        finish();
      }
    } else {
      ServiceHelper.sendEvent(this.url, 1000, this);
      Uri uri = Uri.parse(linkUrl);
      Intent intent = new Intent(strings[13], uri);
      // NEW_TASK opens the target in its own task; CLEAR_TOP clears activities above an existing
      // instance of it.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }

  /**
   * super runs first, then the event chosen by launched is sent and finish is called explicitly.
   */
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    if (this.launched) {
      ServiceHelper.sendEvent(this.url, 1008, this);
    } else {
      ServiceHelper.sendEvent(this.url, 1006, this);
    }
    finish();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    this.item = ((com.galvolix.android.data.GameData)intent.getSerializableExtra(strings[0]));
    // An item with status 2 is rewritten to status 1 and step 3 and saved before either mode runs.
    if ((this.item != null) && (this.item.status == 2))
    {
      this.item.status = 1;
      this.item.step = 3;
      GameCacheUtil.save(this, this.item);
    }
    // List mode: the children fill a grid or list, and no handler step is scheduled.
    if (intent.getBooleanExtra(strings[1], false))
    {
      com.galvolix.android.data.GameData game = this.item;
      if (game == null) {
        finish();
        return;
      }
      List items = game.items;
      ItemAdapter adapter = new ItemAdapter(this, 0x80000000, items);
      LinearLayout layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setGravity(Gravity.CENTER);
      TextView titleView = new TextView(this);
      titleView.setText(strings[2]);
      titleView.setGravity(Gravity.CENTER);
      titleView.setTextColor(Color.GREEN);
      // A missing asset gives a white title. An asset that does not decode throws strings[3] as a
      // RuntimeException, which this IOException catch does not handle, so it leaves onCreate.
      try
      {
        InputStream in = getResources().getAssets().open(strings[5]);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap != null)
        {
          titleView.setBackgroundDrawable(new NinePatchDrawable(getResources(), new NinePatch(bitmap, bitmap.getNinePatchChunk(), null)));
          in.close();
        }
        else
        {
          throw new RuntimeException(strings[3]);
        }
      }
      catch (IOException e)
      {
        titleView.setBackgroundColor(Color.WHITE);
      }
      // Title bar is 50 dp high with a 5 dp top margin, converted to pixels by
      // ActivityUtil.dpToPx.
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dpToPx(this, 50.0F));
      titleParams.topMargin = ActivityUtil.dpToPx(this, 5.0F);
      layout.addView(titleView, titleParams);
      // layoutType 0 gives a two-column grid under the title, and 1 gives a bare list that
      // replaces the title layout. Any other value sets no content view.
      if (game.layoutType == 0)
      {
        GridView grid = new GridView(getApplicationContext());
        grid.setNumColumns(2);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new GridItemClickListener(this, items));
        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout box = new RelativeLayout(this);
        RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        gridParams.bottomMargin = ActivityUtil.dpToPx(this, 15.0F);
        gridParams.leftMargin = ActivityUtil.dpToPx(this, 4.0F);
        gridParams.rightMargin = ActivityUtil.dpToPx(this, 4.0F);
        box.addView(grid, gridParams);
        try
        {
          InputStream in = getResources().getAssets().open(strings[6]);
          Bitmap bitmap = BitmapFactory.decodeStream(in);
          if (bitmap != null)
          {
            box.setBackgroundDrawable(new NinePatchDrawable(getResources(), new NinePatch(bitmap, bitmap.getNinePatchChunk(), null)));
            in.close();
          }
          else
          {
            throw new RuntimeException(strings[4]);
          }
        }
        catch (IOException e)
        {
          box.setBackgroundColor(Color.WHITE);
        }
        layout.addView(box, boxParams);
        setContentView(layout);
      }
      else if (game.layoutType == 1)
      {
        ListView list = new ListView(getApplicationContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ListItemClickListener(this, items));
        setContentView(list);
      }
    }
    else
    {
      // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView; here
      // content is set only later, through handleIntent and the handler.
      requestWindowFeature(1);
      if (this.item != null && this.item.fullScreen) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
      handleIntent(intent);
    }
  }
  
  @Override
  protected void onDestroy()
  {
    if (this.pageView != null) {
      this.pageView.release();
    }
    if (this.videoView != null) {
      this.videoView.release();
    }
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
    if (this.dialog != null) {
      this.dialog.dismiss();
    }
    super.onDestroy();
  }
  
  /**
   * A back press dismisses a showing confirm dialog and still reaches super, so normal back
   * handling follows.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        if (dialog != null && dialog.isShowing())
	            dialog.dismiss();
	    }
	    return super.onKeyDown(keyCode, event);
	}
  
  /**
   * A new intent for a running instance goes straight to handleIntent. List mode, the status
   * rewrite and the window features from onCreate are not repeated, and getIntent still returns
   * the old intent.
   */
  @Override
  protected void onNewIntent(Intent intent)
  {
    handleIntent(intent);
  }

  static {
    String[] decoded = new String[18];
    decoded[0] = decode("");
    decoded[1] = decode("");
    decoded[2] = decode("");
    decoded[3] = decode("");
    decoded[4] = decode("");
    decoded[5] = decode("");
    decoded[6] = decode("");
    decoded[7] = decode("");
    decoded[8] = decode("");
    decoded[9] = decode("");
    decoded[10] = decode("");
    decoded[11] = decode("");
    decoded[12] = decode("");
    decoded[13] = decode("");
    decoded[14] = decode("");
    decoded[15] = decode("");
    decoded[16] = decode("");
    decoded[17] = decode("");
    strings = decoded;
  }

  // Undoes the string obfuscation: every char is XORed with a key that cycles every five positions.
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    int i = 0;
    do {
      int key;
      // This class uses its own five keys; e.g. position 9 gives 9 % 5 = 4, the default key 41.
      switch (i % 5) {
      case 0:
        key = 80;
        break;
      case 1:
        key = 118;
        break;
      case 2:
        key = 117;
        break;
      case 3:
        key = 119;
        break;
      default:
        key = 41;
        break;
      }
      chars[i] = (char)(key ^ chars[i]);
      i++;
    } while (i < chars.length);
    return new String(chars).intern();
  }
}
