/*
 * Starts the entry tapped in a list view. The position indexes the shared items list, and the
 * element must be a GameData. The entry's full-screen flag is cleared on the list's own object
 * before ActivityUtil.createIntent builds the intent.
 */
package com.galvolix.android.ui;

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
  
  ItemClickListener(ListViewActivity activity, List items)
  {
    this.activity = activity;
    this.items = items;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    GameData item = (GameData)this.items.get(position);
    item.fullScreen = false;
    this.activity.startActivity(ActivityUtil.createIntent(this.activity, item, false));
  }
}
