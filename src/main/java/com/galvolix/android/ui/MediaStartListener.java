package com.galvolix.android.ui;

import android.content.DialogInterface;

import com.galvolix.android.data.UrlUtil;
import com.galvolix.android.data.VideoData;
import com.galvolix.android.service.ServiceHelper;
import com.galvolix.android.util.GameCacheUtil;

final class MediaStartListener
  implements DialogInterface.OnClickListener
{
  final ActivityHandler parent;
  final VideoData item;
  
  MediaStartListener(ActivityHandler paramActivityHandler, VideoData paramVideoData)
  {
    this.parent = paramActivityHandler;
    this.item = paramVideoData;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    GameCacheUtil.markViewed(this.parent.activity.getApplicationContext(), this.parent.activity.item.url);
    paramDialogInterface.dismiss();
    this.parent.activity.launched = true;
    ServiceHelper.sendEvent(this.parent.activity.url, 1007, this.parent.activity);
    MediaView localMV = new MediaView(this.parent.activity);
    localMV.setController(this.parent.activity.controller);
    if (this.item.sourceType == 1) {
      localMV.setSource(this.item.videoUrl);
    } else {
      localMV.setSource(this.item.localPath);
    }
    this.parent.activity.setContentView(localMV);
    localMV.prepare();
    if (UrlUtil.isValid(this.item.linkUrl)) {
      localMV.setLinkVisible(true);
    } else {
      localMV.setLinkVisible(false);
    }
  }
}
