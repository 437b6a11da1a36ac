package com.galvolix.android.ui;

import android.content.DialogInterface;

import com.galvolix.android.service.ServiceHelper;

final class ExitListener
  implements DialogInterface.OnClickListener
{
  final ActivityHandler parent;
  
  ExitListener(ActivityHandler paramActivityHandler)
  {
    this.parent = paramActivityHandler;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ServiceHelper.sendEvent(this.parent.activity.url, 1006, this.parent.activity);
    this.parent.activity.finish();
  }
}
