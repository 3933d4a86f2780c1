/*
 * A four-step progress bar for an after-sale return, made of four labels, four icons and three
 * connector views, all driven by one integer status. The constructor taking an AttributeSet is the
 * one the layout inflater calls. It inflates the layout into this view and passes it to initView,
 * which looks up every child and then shows status 1. setStatus always resets every part before
 * lighting any, so calls can come in any order and each call fully replaces the previous state.
 */
package com.albenix.ronghancheng.feature.aftersale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenix.ronghancheng.R;

public class AfterSaleReturnStatusView extends RelativeLayout{

		/**
		 * Step labels from first to last; a label is enabled once its step is reached.
		 */
		private TextView tvCommit,tvBack,tvReturn,tvComplete;
		private ImageView ivCommit,ivBack,ivReturn,ivComplete;
		/**
		 * Connectors between neighbouring steps: view1 is colored together with the second step,
		 * view2 with the third and view3 with the fourth.
		 */
		private View view1,view2,view3;

		public AfterSaleReturnStatusView(Context context) {
				super(context);
		}

		public AfterSaleReturnStatusView(Context context, AttributeSet attrs) {
				super(context, attrs);
				View view = inflate(context, R.layout.layout_after_sale_return_status, this);

				initView(view);
		}

		public AfterSaleReturnStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
				super(context, attrs, defStyleAttr);
		}

		public AfterSaleReturnStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
				super(context, attrs, defStyleAttr, defStyleRes);
		}

		private void initView(View view ){
				tvCommit = view.findViewById(R.id.tv_commit);
				tvBack = view.findViewById(R.id.tv_back);
				tvReturn = view.findViewById(R.id.tv_return);
				tvComplete = view.findViewById(R.id.tv_complete);

				ivCommit = view.findViewById(R.id.iv_commit);
				ivBack = view.findViewById(R.id.iv_back);
				ivReturn = view.findViewById(R.id.iv_return);
				ivComplete = view.findViewById(R.id.iv_complete);

				view1 = view.findViewById(R.id.view1);
				view2 = view.findViewById(R.id.view2);
				view3 = view.findViewById(R.id.view3);

				// This must run only after every field is assigned, since setStatus touches all of
				// them; it starts the view with just the first step reached.
				setStatus(1);
		}

		//先全部重置为未完成，再按状态点亮对应的步骤
		public void setStatus(int status){
				tvCommit.setEnabled(false);
				tvBack.setEnabled(false);
				tvReturn.setEnabled(false);
				tvComplete.setEnabled(false);

				ivCommit.setImageResource(R.mipmap.ic_after_sale_status_none);
				ivBack.setImageResource(R.mipmap.ic_after_sale_status_none);
				ivReturn.setImageResource(R.mipmap.ic_after_sale_status_none);
				ivComplete.setImageResource(R.mipmap.ic_after_sale_status_none);

				view1.setBackgroundColor(getResources().getColor(R.color.color_364045));
				view2.setBackgroundColor(getResources().getColor(R.color.color_364045));
				view3.setBackgroundColor(getResources().getColor(R.color.color_364045));

				// Each group of codes lights a growing run of steps from the start: 1 lights one
				// step, 4 or 5 two, 7 or 8 three, and 9 or 20 all four. Any other value matches no
				// case and leaves everything in the reset state.
				switch (status){
						case 1:
								tvCommit.setEnabled(true);

								ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
								break;
						case 4:
						case 5:
								tvCommit.setEnabled(true);
								tvBack.setEnabled(true);

								ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);

								view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));

								break;
						// For example, setStatus(7) enables the first three labels and icons and
						// colors view1 and view2, while the last step and view3 keep the reset
						// look.
						case 7:
						case 8:
								tvCommit.setEnabled(true);
								tvBack.setEnabled(true);
								tvReturn.setEnabled(true);

								ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivReturn.setImageResource(R.mipmap.ic_after_sale_status_ok);

								view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
								view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));

								break;

						case 9:
						case 20:
								tvCommit.setEnabled(true);
								tvBack.setEnabled(true);
								tvReturn.setEnabled(true);
								tvComplete.setEnabled(true);

								ivCommit.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivBack.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivReturn.setImageResource(R.mipmap.ic_after_sale_status_ok);
								ivComplete.setImageResource(R.mipmap.ic_after_sale_status_ok);

								view1.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
								view2.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
								view3.setBackgroundColor(getResources().getColor(R.color.color_F4A427));
								break;

				}
		}

}
