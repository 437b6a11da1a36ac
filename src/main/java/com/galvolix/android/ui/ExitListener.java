/*
 * Negative button of the video prompt: it reports event 1006 for the activity's url and finishes
 * the activity reached through the handler.
 */
package com.galvolix.android.ui;

import android.content.DialogInterface;

import com.galvolix.android.service.ServiceHelper;

final class ExitListener
  implements DialogInterface.OnClickListener
{
  final ActivityHandler parent;
  
  ExitListener(ActivityHandler parent)
  {
    this.parent = parent;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    ServiceHelper.sendEvent(this.parent.activity.url, 1006, this.parent.activity);
    this.parent.activity.finish();
  }
}
