/*
 * Butter Knife binding for NewCommentActivity: the constructor copies the toolbar, title, refresh
 * layout and list out of the view tree into the activity's fields, and unbind clears them again.
 */
package com.albenix.ronghancheng.feature.comment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewCommentActivity_ViewBinding implements Unbinder {
		private NewCommentActivity target;

		public NewCommentActivity_ViewBinding(NewCommentActivity target) {
				// When no root view is given, views are searched under the window's decor view.
				this(target, target.getWindow().getDecorView());
		}

		public NewCommentActivity_ViewBinding(NewCommentActivity target, View source) {
				this.target = target;

				// Each lookup throws if the id is missing or the view has another type, and the
				// message names the field.
				target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
				target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
				target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
				target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
		}

		@Override
		public void unbind() {
				NewCommentActivity target = this.target;
				// A binding can be cleared only once; a second unbind throws.
				if (target == null) throw new IllegalStateException("Bindings already cleared.");
				this.target = null;

				target.toolbar = null;
				target.tvTitle = null;
				target.refresh = null;
				target.recyclerView = null;
		}
}
