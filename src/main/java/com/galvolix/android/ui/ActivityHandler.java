/*
 * Drives the activity's display steps through message codes. Codes 0, 2 and 4 each request an
 * orientation, drop pending copies of themselves and their follow-up, and post that odd follow-up
 * one second later. The follow-up then shows the video prompt, the page or the link. Code 6 closes
 * the progress dialog, toasts msg.obj, reports event 1007 and finishes the activity. Both dialog
 * listeners get this handler and reach the activity through it.
 */
package com.galvolix.android.ui;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import com.galvolix.android.data.VideoData;
import com.galvolix.android.service.ServiceHelper;
import com.galvolix.android.util.ActivityUtil;

final class ActivityHandler extends Handler {
  /**
   * Labels for the video prompt: index 2 is the title, 0 the positive button and 1 the negative
   * button.
   */
  private static final String[] strings;
  final goodgameActivity activity;
  
  static {
    String[] decoded = new String[3];
    decoded[0] = decode("");
    decoded[1] = decode("");
    decoded[2] = decode("");
    strings = decoded;
  }

  // Undoes the string obfuscation: every char is XORed with a key that cycles every five positions.
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    int i = 0;
    do {
      int key;
      // The key depends only on the position, e.g. position 7 gives 7 % 5 = 2 and key 40.
      switch (i % 5) {
      case 0:
        key = 107;
        break;
      case 1:
        key = 18;
        break;
      case 2:
        key = 40;
        break;
      case 3:
        key = 53;
        break;
      default:
        key = 87;
        break;
      }
      chars[i] = (char)(key ^ chars[i]);
      i++;
    } while (i < chars.length);
    return new String(chars).intern();
  }
  
  ActivityHandler(goodgameActivity activity) {
    this.activity = activity;
  }
  
  // Even codes set the orientation and schedule the following odd code, which shows the content.
  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 0:
      this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      // Clearing both codes first means repeated requests leave at most one follow-up pending, so
      // the prompt is built once.
      this.activity.handler.removeMessages(0);
      this.activity.handler.removeMessages(1);
      sendEmptyMessageDelayed(1, 1000L);
      break;
    case 1:
      // Cleared when the prompt appears, so a back press reports 1006 until the positive button
      // sets it true.
      this.activity.launched = false;
      VideoData videoData = (VideoData)this.activity.item;
      ServiceHelper.sendEvent(this.activity.url, 1000, this.activity);
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle(strings[2]);
      builder.setMessage(videoData.message);
      builder.setPositiveButton(strings[0], new MediaStartListener(this, videoData));
      builder.setNegativeButton(strings[1], new ExitListener(this));
      builder.create().show();
      break;
    case 2:
      this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.activity.handler.removeMessages(2);
      this.activity.handler.removeMessages(3);
      sendEmptyMessageDelayed(3, 1000L);
      break;
    case 3:
      this.activity.showPage();
      break;
    case 4:
      this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      this.activity.handler.removeMessages(4);
      this.activity.handler.removeMessages(5);
      sendEmptyMessageDelayed(5, 1000L);
      break;
    case 5:
      this.activity.showLink();
      break;
    case 6:
      // Acts only while a progress dialog exists; msg.obj must be a String or the cast throws.
      if (this.activity.progressDialog != null) {
        this.activity.progressDialog.dismiss();
        ActivityUtil.showToast(this.activity.getApplicationContext(), (String)msg.obj);
        ServiceHelper.sendEvent(this.activity.url, 1007, this.activity);
        this.activity.finish();
      }
      break;
    default:
      break;
    }
  }
}
