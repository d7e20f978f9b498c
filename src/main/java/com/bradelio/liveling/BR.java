/*
 * Integer ids for layout variables, passed to setVariable and notifyPropertyChanged. Each
 * binding's setVariable compares against these numbers, so the values here and in the bindings
 * must agree.
 */
package com.bradelio.liveling;

/**
 * Binding ids of this module's layout variables, as DataBinderMapperImpl.BrIdNames names them.
 * Id 0 stands for "every property".
 */
public class BR {
  public static final int _all = 0;

  public static final int checkedItem = 1;

  /**
   * ActivityMyGifImageBindingImpl tests 2 == variableId and calls notifyPropertyChanged(2) for its
   * clickListener.
   */
  public static final int clickListener = 2;

  public static final int drawable = 3;

  public static final int imagePath = 4;

  public static final int imgRs = 5;

  public static final int item = 6;

  public static final int loadMoreState = 7;

  public static final int onClickBack = 8;

  public static final int onClickCancel = 9;

  public static final int onClickClose = 10;

  public static final int onClickConfirm = 11;

  public static final int onClickJump = 12;

  public static final int page = 13;

  public static final int position = 14;

  public static final int rightText = 15;

  public static final int selectDrawPaint = 16;

  public static final int title = 17;

  public static final int url = 18;

  /**
   * viewModel and vm are separate ids. A value set under one is not seen by a layout that declares
   * the other.
   */
  public static final int viewModel = 19;

  public static final int vm = 20;
}
