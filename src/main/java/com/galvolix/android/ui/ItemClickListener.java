package com.galvolix.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galvolix.android.data.GameData;
import com.galvolix.android.util.ActivityUtil;

import java.util.List;

final class ItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ListViewActivity activity;
  final List items;
  
  ItemClickListener(ListViewActivity paramListViewActivity, List paramList)
  {
    this.activity = paramListViewActivity;
    this.items = paramList;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    GameData localObject = (GameData)this.items.get(paramInt);
    ((GameData)localObject).fullScreen = false;
    Intent localIntent = ActivityUtil.createIntent(this.activity, (GameData)localObject, false);
    this.activity.startActivity(localIntent);
  }
}
