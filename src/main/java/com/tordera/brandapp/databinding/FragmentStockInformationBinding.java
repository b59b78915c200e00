/*
 * Declares the abstract binding for the stock-information screen: six view references, four
 * bindable variables with getters, and static factories that inflate or bind the
 * fragment_stock_information layout. The setters are abstract, so a concrete binding decides how
 * each value reaches the views, while the getters return the last stored field. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.tordera.brandapp.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.R;
import com.tordera.brandapp.data.models.Information;

public abstract class FragmentStockInformationBinding extends ViewDataBinding {
  @NonNull
  public final View navigationBarView;

  @NonNull
  public final ImageView stockInformationIconImage;

  @NonNull
  public final TextView stockInformationText;

  @NonNull
  public final TextView stockInformationTitle1Text;

  @NonNull
  public final TextView stockInformationTitle2Text;

  @NonNull
  public final TextView stockLoginButtonImage;

  /**
   * The bindable fields are protected so that a concrete binding's setters can store into them;
   * the getters below read them back unchanged and return null until a value is set.
   */
  @Bindable
  protected Information mInformation;

  @Bindable
  protected String mWarringMessage;

  @Bindable
  protected ColorStateList mStockLoginButtonTint;

  @Bindable
  protected View.OnClickListener mLoginButtonClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding
   * registers; the view arguments arrive already cast from the layout mapping and are stored as
   * they are.
   */
  protected FragmentStockInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigationBarView, ImageView stockInformationIconImage, TextView stockInformationText,
      TextView stockInformationTitle1Text, TextView stockInformationTitle2Text,
      TextView stockLoginButtonImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBarView = navigationBarView;
    this.stockInformationIconImage = stockInformationIconImage;
    this.stockInformationText = stockInformationText;
    this.stockInformationTitle1Text = stockInformationTitle1Text;
    this.stockInformationTitle2Text = stockInformationTitle2Text;
    this.stockLoginButtonImage = stockLoginButtonImage;
  }

  public abstract void setInformation(@Nullable Information Information);

  @Nullable
  public Information getInformation() {
    return mInformation;
  }

  public abstract void setWarringMessage(@Nullable String WarringMessage);

  @Nullable
  public String getWarringMessage() {
    return mWarringMessage;
  }

  public abstract void setStockLoginButtonTint(@Nullable ColorStateList StockLoginButtonTint);

  @Nullable
  public ColorStateList getStockLoginButtonTint() {
    return mStockLoginButtonTint;
  }

  public abstract void setLoginButtonClickListener(
      @Nullable View.OnClickListener LoginButtonClickListener);

  @Nullable
  public View.OnClickListener getLoginButtonClickListener() {
    return mLoginButtonClickListener;
  }

  @NonNull
  public static FragmentStockInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockInformationBinding>inflateInternal(inflater, R.layout.fragment_stock_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated views get no parent layout
    // parameters and stay detached until the caller adds them.
    return ViewDataBinding.<FragmentStockInformationBinding>inflateInternal(inflater, R.layout.fragment_stock_information, null, false, component);
  }

  public static FragmentStockInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the view, and the cast
    // assumes that class derives from this one.
    return (FragmentStockInformationBinding)bind(component, view, R.layout.fragment_stock_information);
  }
}
