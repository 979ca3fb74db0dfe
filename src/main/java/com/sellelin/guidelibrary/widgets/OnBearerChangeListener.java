package com.sellelin.guidelibrary.widgets;

public interface OnBearerChangeListener {
  /**
   * Called after a bearer is shown; read it through getBean.
   */
  void onBearerChanged();
}
