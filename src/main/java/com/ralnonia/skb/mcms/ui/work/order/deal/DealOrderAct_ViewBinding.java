/*
 * Fills twenty-six view fields of DealOrderAct by id and sends clicks from seventeen of them to
 * the activity's one onViewClicked method, which receives the tapped view. The seventeen are
 * sixteen image views and the submit button. Most images come in two sets: card and identity trios
 * plus a payment-statement image, with a second copy of each whose name ends in 2. The sign-bill
 * and situation images appear only once. The binding keeps its own reference to every clickable
 * view because unbind() nulls the activity's fields first and still has to detach each listener.
 * Construct the binding after the layout is inflated; unbind() works once.
 */
package com.ralnonia.skb.mcms.ui.work.order.deal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnonia.skb.mcms.R;
import com.rey.material.widget.Button;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds DealOrderAct's views by id and its clicks to onViewClicked; unbind() clears both. */
public class DealOrderAct_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It becomes null in unbind(), and that is how a second
   * unbind() is detected.
   */
  private DealOrderAct target;

  /**
   * The seventeen View fields below mirror the activity's clickable fields. Each is set when its
   * listener is attached and cleared in unbind() after that listener is removed.
   */
  private View imgCardFaceView;

  private View imgCardConView;

  private View imgCardHandView;

  private View ivSignBillView;

  private View ivPayStatementView;

  private View ivSituationExplainView;

  private View imgIdentityFaceView;

  private View imgIdentityConView;

  private View imgIdentityHandView;

  private View btnSubmitView;

  private View imgCardFace2View;

  private View imgCardCon2View;

  private View imgCardHand2View;

  private View ivPayStatement2View;

  private View imgIdentityFace2View;

  private View imgIdentityCon2View;

  private View imgIdentityHand2View;

  /**
   * Searches the activity window's decor view, so the content view must already be set or the
   * first lookup throws.
   */
  @UiThread
  public DealOrderAct_ViewBinding(DealOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener captures it. If a lookup throws partway
   * through, the fields and listeners already set stay in place. The binding is never returned, so
   * unbind() cannot clear them.
   */
  @UiThread
  public DealOrderAct_ViewBinding(final DealOrderAct target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped, cast into the activity's field, kept in
    // a private field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_card_face, "field 'imgCardFace' and method 'onViewClicked'");
    target.imgCardFace = Utils.castView(view, R.id.img_card_face, "field 'imgCardFace'", ImageView.class);
    imgCardFaceView = view;
    // The debouncing listener ignores taps that arrive before clicks are re-enabled on the main
    // thread. A fast double tap on an image reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the single activity handler serve all seventeen clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_con, "field 'imgCardCon' and method 'onViewClicked'");
    target.imgCardCon = Utils.castView(view, R.id.img_card_con, "field 'imgCardCon'", ImageView.class);
    imgCardConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_hand, "field 'imgCardHand' and method 'onViewClicked'");
    target.imgCardHand = Utils.castView(view, R.id.img_card_hand, "field 'imgCardHand'", ImageView.class);
    imgCardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSignBill and ivSituationExplain have no second copy further down. They are the only images
    // bound once.
    view = Utils.findRequiredView(source, R.id.iv_sign_bill, "field 'ivSignBill' and method 'onViewClicked'");
    target.ivSignBill = Utils.castView(view, R.id.iv_sign_bill, "field 'ivSignBill'", ImageView.class);
    ivSignBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_statement, "field 'ivPayStatement' and method 'onViewClicked'");
    target.ivPayStatement = Utils.castView(view, R.id.iv_pay_statement, "field 'ivPayStatement'", ImageView.class);
    ivPayStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_situation_explain, "field 'ivSituationExplain' and method 'onViewClicked'");
    target.ivSituationExplain = Utils.castView(view, R.id.iv_situation_explain, "field 'ivSituationExplain'", ImageView.class);
    ivSituationExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_face, "field 'imgIdentityFace' and method 'onViewClicked'");
    target.imgIdentityFace = Utils.castView(view, R.id.img_identity_face, "field 'imgIdentityFace'", ImageView.class);
    imgIdentityFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_con, "field 'imgIdentityCon' and method 'onViewClicked'");
    target.imgIdentityCon = Utils.castView(view, R.id.img_identity_con, "field 'imgIdentityCon'", ImageView.class);
    imgIdentityConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_hand, "field 'imgIdentityHand' and method 'onViewClicked'");
    target.imgIdentityHand = Utils.castView(view, R.id.img_identity_hand, "field 'imgIdentityHand'", ImageView.class);
    imgIdentityHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input fields are only looked up and cast, with no listener, so the binding keeps
    // no private copy of them.
    target.tvDdlx = Utils.findRequiredViewAsType(source, R.id.tv_ddlx, "field 'tvDdlx'", TextView.class);
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // Button here is the com.rey.material widget. A view of another class at btn_submit makes
    // castView throw.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_proofinfo_tip = Utils.findRequiredViewAsType(source, R.id.tv_proofinfo_tip, "field 'tv_proofinfo_tip'", TextView.class);
    // ll_ttd and ll_ttd2 must be AutoLinearLayout instances in the layout, or the cast throws.
    target.ll_ttd = Utils.findRequiredViewAsType(source, R.id.ll_ttd, "field 'll_ttd'", AutoLinearLayout.class);
    target.ll_ttd2 = Utils.findRequiredViewAsType(source, R.id.ll_ttd2, "field 'll_ttd2'", AutoLinearLayout.class);
    // Second image set: each view mirrors one from the first set under its own id and field, and
    // goes to the same handler.
    view = Utils.findRequiredView(source, R.id.img_card_face2, "field 'imgCardFace2' and method 'onViewClicked'");
    target.imgCardFace2 = Utils.castView(view, R.id.img_card_face2, "field 'imgCardFace2'", ImageView.class);
    imgCardFace2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_con2, "field 'imgCardCon2' and method 'onViewClicked'");
    target.imgCardCon2 = Utils.castView(view, R.id.img_card_con2, "field 'imgCardCon2'", ImageView.class);
    imgCardCon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_hand2, "field 'imgCardHand2' and method 'onViewClicked'");
    target.imgCardHand2 = Utils.castView(view, R.id.img_card_hand2, "field 'imgCardHand2'", ImageView.class);
    imgCardHand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_statement2, "field 'ivPayStatement2' and method 'onViewClicked'");
    target.ivPayStatement2 = Utils.castView(view, R.id.iv_pay_statement2, "field 'ivPayStatement2'", ImageView.class);
    ivPayStatement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_face2, "field 'imgIdentityFace2' and method 'onViewClicked'");
    target.imgIdentityFace2 = Utils.castView(view, R.id.img_identity_face2, "field 'imgIdentityFace2'", ImageView.class);
    imgIdentityFace2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_con2, "field 'imgIdentityCon2' and method 'onViewClicked'");
    target.imgIdentityCon2 = Utils.castView(view, R.id.img_identity_con2, "field 'imgIdentityCon2'", ImageView.class);
    imgIdentityCon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_hand2, "field 'imgIdentityHand2' and method 'onViewClicked'");
    target.imgIdentityHand2 = Utils.castView(view, R.id.img_identity_hand2, "field 'imgIdentityHand2'", ImageView.class);
    imgIdentityHand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the last two lookups. A missing id here still aborts binding after all seventeen
    // listeners have already been attached.
    target.tv_xing_pay_statement = Utils.findRequiredViewAsType(source, R.id.tv_xing_pay_statement, "field 'tv_xing_pay_statement'", TextView.class);
    target.tv_xing_sign_bill = Utils.findRequiredViewAsType(source, R.id.tv_xing_sign_bill, "field 'tv_xing_sign_bill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling this.target first makes a repeated call throw IllegalStateException
    // before touching any field.
    DealOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six activity fields are nulled, including the clickable ones. Those views stay
    // reachable only through the private copies until the listener removal below.
    target.imgCardFace = null;
    target.imgCardCon = null;
    target.imgCardHand = null;
    target.ivSignBill = null;
    target.ivPayStatement = null;
    target.ivSituationExplain = null;
    target.imgIdentityFace = null;
    target.imgIdentityCon = null;
    target.imgIdentityHand = null;
    target.tvDdlx = null;
    target.etMerchantName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.btnSubmit = null;
    target.tv_proofinfo_tip = null;
    target.ll_ttd = null;
    target.ll_ttd2 = null;
    target.imgCardFace2 = null;
    target.imgCardCon2 = null;
    target.imgCardHand2 = null;
    target.ivPayStatement2 = null;
    target.imgIdentityFace2 = null;
    target.imgIdentityCon2 = null;
    target.imgIdentityHand2 = null;
    target.tv_xing_pay_statement = null;
    target.tv_xing_sign_bill = null;

    // Each listener holds the captured target, so removing it cuts the path from a view that is
    // still attached back to the activity. Each private field is then nulled as well.
    imgCardFaceView.setOnClickListener(null);
    imgCardFaceView = null;
    imgCardConView.setOnClickListener(null);
    imgCardConView = null;
    imgCardHandView.setOnClickListener(null);
    imgCardHandView = null;
    ivSignBillView.setOnClickListener(null);
    ivSignBillView = null;
    ivPayStatementView.setOnClickListener(null);
    ivPayStatementView = null;
    ivSituationExplainView.setOnClickListener(null);
    ivSituationExplainView = null;
    imgIdentityFaceView.setOnClickListener(null);
    imgIdentityFaceView = null;
    imgIdentityConView.setOnClickListener(null);
    imgIdentityConView = null;
    imgIdentityHandView.setOnClickListener(null);
    imgIdentityHandView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgCardFace2View.setOnClickListener(null);
    imgCardFace2View = null;
    imgCardCon2View.setOnClickListener(null);
    imgCardCon2View = null;
    imgCardHand2View.setOnClickListener(null);
    imgCardHand2View = null;
    ivPayStatement2View.setOnClickListener(null);
    ivPayStatement2View = null;
    imgIdentityFace2View.setOnClickListener(null);
    imgIdentityFace2View = null;
    imgIdentityCon2View.setOnClickListener(null);
    imgIdentityCon2View = null;
    imgIdentityHand2View.setOnClickListener(null);
    imgIdentityHand2View = null;
  }
}
