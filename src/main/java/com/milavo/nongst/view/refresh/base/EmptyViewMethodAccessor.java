/*
 * Declares two ways to give a list view the view it shows when it has no items.
 */
package com.milavo.nongst.view.refresh.base;

import android.view.View;

public interface EmptyViewMethodAccessor {

  public void setEmptyViewInternal(View emptyView);

  /**
   *
   * @param emptyView
   *            -- 列表view为空时的视图
   */
  public void setEmptyView(View emptyView);

}
