/*
 * Binds the views of a NewMineFragment layout to the fragment's fields and sends clicks on 24 of
 * them to its single onViewClicked(View) handler. The constructor looks up each id under the given
 * root view and casts it to the field's type. It stores the result on the fragment and, for each
 * clickable view, also keeps it in a private field here and attaches a debouncing click listener.
 * Only tvPhone is bound without a listener. unbind() undoes all of this once: it nulls the
 * fragment's fields, removes each listener and drops the held views, so a second call throws.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butterknife's Unbinder, so the fragment can keep this object and release every
 * binding through one unbind() call.
 */
public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind(), which treats a
   * null value here as a sign that it already ran.
   */
  private NewMineFragment target;

  /**
   * Each private View field below holds one clicked view, so unbind() can clear its listener after
   * the fragment's own field has been nulled. Each is written once in the constructor and read
   * only in unbind().
   */
  private View view7f08044f;

  private View view7f08044c;

  private View view7f080448;

  private View view7f08044b;

  private View view7f080443;

  private View view7f080449;

  private View view7f080441;

  private View view7f080771;

  private View view7f080444;

  private View view7f080446;

  private View view7f080445;

  private View view7f080450;

  private View view7f08044a;

  private View view7f080447;

  private View view7f080452;

  private View view7f080451;

  private View view7f080442;

  private View view7f080440;

  private View view7f08038a;

  private View view7f080329;

  private View view7f08044e;

  private View view7f08044d;

  private View view7f080353;

  private View view7f080177;

  /**
   * source must be a root that contains every id listed below. The steps run in a fixed order, and
   * the first id that is missing or has the wrong type stops the constructor with an exception.
   * The views before it stay bound and the rest stay unset.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; it carries the raw View through the find, the cast and
    // the listener registration.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string goes into that message and names both the field and the handler that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.newMineSetting, "field 'newMineSetting' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, using the field description, if
    // the layout declares an unrelated type, so this class and the XML element must stay in step.
    target.newMineSetting = Utils.castView(view, R.id.newMineSetting, "field 'newMineSetting'", ImageView.class);
    // Kept here as well as on the fragment, because unbind() nulls the fragment's field before it
    // removes the listeners.
    view7f08044f = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous debounced click is still
    // pending on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked View to the same method, so onViewClicked receives
        // no other hint about which button was pressed.
        target.onViewClicked(v);
      }
    });
    // Same pattern as above (find, cast, remember, attach). Only the id, the field, the target
    // type and the private holder change from block to block.
    view = Utils.findRequiredView(source, R.id.newMineMessageBtn, "field 'newMineMessageBtn' and method 'onViewClicked'");
    target.newMineMessageBtn = Utils.castView(view, R.id.newMineMessageBtn, "field 'newMineMessageBtn'", ImageView.class);
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineGuanZhu, "field 'newMineGuanZhu' and method 'onViewClicked'");
    target.newMineGuanZhu = Utils.castView(view, R.id.newMineGuanZhu, "field 'newMineGuanZhu'", LinearLayout.class);
    view7f080448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineLinLanLiSi, "field 'newMineLinLanLiSi' and method 'onViewClicked'");
    target.newMineLinLanLiSi = Utils.castView(view, R.id.newMineLinLanLiSi, "field 'newMineLinLanLiSi'", LinearLayout.class);
    view7f08044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCoupon, "field 'newMineCoupon' and method 'onViewClicked'");
    target.newMineCoupon = Utils.castView(view, R.id.newMineCoupon, "field 'newMineCoupon'", LinearLayout.class);
    view7f080443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineJiFeng, "field 'newMineJiFeng' and method 'onViewClicked'");
    target.newMineJiFeng = Utils.castView(view, R.id.newMineJiFeng, "field 'newMineJiFeng'", LinearLayout.class);
    view7f080449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAvatar, "field 'newMineAvatar' and method 'onViewClicked'");
    // The avatar is cast to CircleImageView, so the layout must declare that class or a subclass
    // of it.
    target.newMineAvatar = Utils.castView(view, R.id.newMineAvatar, "field 'newMineAvatar'", CircleImageView.class);
    view7f080441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the field name differs from the id (tv_order is bound to tvOrder). The description
    // strings carry the field name, which is what an error message will show.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f080771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineDaiFuKuan, "field 'newMineDaiFuKuan' and method 'onViewClicked'");
    target.newMineDaiFuKuan = Utils.castView(view, R.id.newMineDaiFuKuan, "field 'newMineDaiFuKuan'", LinearLayout.class);
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineDaiShouHuo, "field 'newMineDaiShouHuo' and method 'onViewClicked'");
    target.newMineDaiShouHuo = Utils.castView(view, R.id.newMineDaiShouHuo, "field 'newMineDaiShouHuo'", LinearLayout.class);
    view7f080446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineDaiPingjia, "field 'newMineDaiPingjia' and method 'onViewClicked'");
    target.newMineDaiPingjia = Utils.castView(view, R.id.newMineDaiPingjia, "field 'newMineDaiPingjia'", LinearLayout.class);
    view7f080445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineShouHou, "field 'newMineShouHou' and method 'onViewClicked'");
    target.newMineShouHou = Utils.castView(view, R.id.newMineShouHou, "field 'newMineShouHou'", LinearLayout.class);
    view7f080450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineJinrongLicai, "field 'newMineJinrongLicai' and method 'onViewClicked'");
    target.newMineJinrongLicai = Utils.castView(view, R.id.newMineJinrongLicai, "field 'newMineJinrongLicai'", LinearLayout.class);
    view7f08044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineFukuanMa, "field 'newMineFukuanMa' and method 'onViewClicked'");
    target.newMineFukuanMa = Utils.castView(view, R.id.newMineFukuanMa, "field 'newMineFukuanMa'", LinearLayout.class);
    view7f080447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineZhangDan, "field 'newMineZhangDan' and method 'onViewClicked'");
    target.newMineZhangDan = Utils.castView(view, R.id.newMineZhangDan, "field 'newMineZhangDan'", LinearLayout.class);
    view7f080452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineYuE, "field 'newMineYuE' and method 'onViewClicked'");
    target.newMineYuE = Utils.castView(view, R.id.newMineYuE, "field 'newMineYuE'", LinearLayout.class);
    view7f080451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineCollect, "field 'newMineCollect' and method 'onViewClicked'");
    target.newMineCollect = Utils.castView(view, R.id.newMineCollect, "field 'newMineCollect'", LinearLayout.class);
    view7f080442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineAddress, "field 'newMineAddress' and method 'onViewClicked'");
    target.newMineAddress = Utils.castView(view, R.id.newMineAddress, "field 'newMineAddress'", LinearLayout.class);
    view7f080440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    view7f080329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineQuestionnaire, "field 'newMineQuestionnaire' and method 'onViewClicked'");
    target.newMineQuestionnaire = Utils.castView(view, R.id.newMineQuestionnaire, "field 'newMineQuestionnaire'", LinearLayout.class);
    view7f08044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMineQinQingHaoMa, "field 'newMineQinQingHaoMa' and method 'onViewClicked'");
    target.newMineQinQingHaoMa = Utils.castView(view, R.id.newMineQinQingHaoMa, "field 'newMineQinQingHaoMa'", LinearLayout.class);
    view7f08044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPhone is only displayed, not clicked. findRequiredViewAsType does the find and the cast in
    // one step, and no View is kept for unbind() because there is no listener to remove.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'llMyCoupon' and method 'onViewClicked'");
    target.llMyCoupon = Utils.castView(view, R.id.ll_my_coupon, "field 'llMyCoupon'", LinearLayout.class);
    view7f080353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last clickable view. Adding another one needs a new private View field, a block
    // like this one, a null assignment for its fragment field in unbind() and a listener reset
    // there.
    view = Utils.findRequiredView(source, R.id.down_code, "field 'downCode' and method 'onViewClicked'");
    target.downCode = Utils.castView(view, R.id.down_code, "field 'downCode'", LinearLayout.class);
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment's view references and detaches the listeners. The anonymous listener
   * classes capture the fragment, so without this the views would keep it reachable.
   */
  @Override
  public void unbind() {
    // Reading into a local and nulling this.target before anything else makes a second unbind()
    // throw instead of touching cleared fields.
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled here, including tvPhone, which has
    // no listener.
    target.newMineSetting = null;
    target.newMineMessageBtn = null;
    target.newMineGuanZhu = null;
    target.newMineLinLanLiSi = null;
    target.newMineCoupon = null;
    target.newMineJiFeng = null;
    target.newMineAvatar = null;
    target.tvOrder = null;
    target.newMineDaiFuKuan = null;
    target.newMineDaiShouHuo = null;
    target.newMineDaiPingjia = null;
    target.newMineShouHou = null;
    target.newMineJinrongLicai = null;
    target.newMineFukuanMa = null;
    target.newMineZhangDan = null;
    target.newMineYuE = null;
    target.newMineCollect = null;
    target.newMineAddress = null;
    target.llShare = null;
    target.llCustomerService = null;
    target.newMineQuestionnaire = null;
    target.newMineQinQingHaoMa = null;
    target.tvPhone = null;
    target.llMyCoupon = null;
    target.downCode = null;

    // Listeners are removed through the held Views because the fragment's fields are already null.
    // Each reset breaks the link from the View back to the fragment captured by its listener.
    view7f08044f.setOnClickListener(null);
    view7f08044f = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f080448.setOnClickListener(null);
    view7f080448 = null;
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
    view7f080443.setOnClickListener(null);
    view7f080443 = null;
    view7f080449.setOnClickListener(null);
    view7f080449 = null;
    view7f080441.setOnClickListener(null);
    view7f080441 = null;
    view7f080771.setOnClickListener(null);
    view7f080771 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080446.setOnClickListener(null);
    view7f080446 = null;
    view7f080445.setOnClickListener(null);
    view7f080445 = null;
    view7f080450.setOnClickListener(null);
    view7f080450 = null;
    view7f08044a.setOnClickListener(null);
    view7f08044a = null;
    view7f080447.setOnClickListener(null);
    view7f080447 = null;
    view7f080452.setOnClickListener(null);
    view7f080452 = null;
    view7f080451.setOnClickListener(null);
    view7f080451 = null;
    view7f080442.setOnClickListener(null);
    view7f080442 = null;
    view7f080440.setOnClickListener(null);
    view7f080440 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f080329.setOnClickListener(null);
    view7f080329 = null;
    view7f08044e.setOnClickListener(null);
    view7f08044e = null;
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
    // This list must match the constructor's clickable views one for one. A View left out would
    // keep its listener, and with it the fragment.
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
  }
}
