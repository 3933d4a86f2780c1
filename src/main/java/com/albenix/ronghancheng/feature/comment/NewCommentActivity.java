/*
 * Shows the paged list of comments for the item whose sysNo arrives in the launch extras. Loading
 * starts once in initViewAndData, restarts from page 0 on a swipe refresh, and fetches the next
 * page when the list is scrolled to its last item while the adapter still reports more. getComment
 * sends one request per page. The page index, the isLoading flag and a request counter are shared
 * by the listeners and the callbacks, and any response that is not from the newest request is
 * dropped.
 */
package com.albenix.ronghancheng.feature.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.comment.ada.NewHotelCommentAda;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.albenix.ronghancheng.feature.comment.bean.CommentListParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

public class NewCommentActivity extends BaseActivity {

		@BindView(R.id.refresh)
		SwipeRefreshLayout refresh;
		@BindView(R.id.toolbar)
		Toolbar toolbar;
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.recycle)
		RecyclerView recyclerView;

		private String sysNo;

		/**
		 * Zero-based page index sent with each request; 0 also tells the callback to replace the
		 * list instead of appending to it.
		 */
		private int currentPage=0;
		private static final int PAGE_COUNT=20;
		private boolean isLoading = false;
		/**
		 * Raised by each getComment call; callbacks compare it with the value they captured so
		 * they can ignore outdated replies.
		 */
		private int requestSeq = 0;
		private NewHotelCommentAda ada;

		@Override
		protected int getContentViewLayoutID() {
				return R.layout.activity_comment;
		}

		@Override
		protected void getBundleExtras(Bundle extras) {
				sysNo = extras.getString("sysNo");
		}

		@Override
		protected void initViewAndData() {
				UltimateBarX.with(this)
						.fitWindow(false)
						.transparent()
						.light(true)
						.applyStatusBar();
				UltimateBarX.addStatusBarTopPadding(toolbar);

				ToolbarHelper.init(this,"全部评论", R.mipmap.ic_back_black, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								finish();
						}
				});



				recyclerView.setLayoutManager(new LinearLayoutManager(this));
				ada = new NewHotelCommentAda();
				ada.setActivity(this);
				recyclerView.setAdapter(ada);

				refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {
								currentPage = 0;
								getComment();
						}
				});

				recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
						@Override
						public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
								super.onScrolled(recyclerView, dx, dy);
								LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
								int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
								int itemCount = layoutManager.getItemCount();
								// onScrolled fires many times during one scroll, so isLoading
								// keeps the page from being advanced again before the current
								// request ends.
								if (lastItemPosition == (itemCount - 1) && ada.isHasMor()) {
										if (!isLoading) {
												currentPage++;
												getComment();
										}
								}
						}
				});
				getComment();
		}
		private void getComment(){
				isLoading=true;
				final int seq = ++requestSeq;
				CommentListParams params=new CommentListParams();
				CommentListParams.ConditionBean  condition = new CommentListParams.ConditionBean();
				condition.setMasterName("商品组");
				condition.setMasterSysNo(sysNo);
				params.setCondition(condition);
				params.setPageIndex(currentPage);
				params.setPageSize(PAGE_COUNT);
				// Requests the total count, which the first page writes into the title.
				params.setSearchDataCount(true);
				RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
				HttpUtils utils = new HttpUtils<>(true);
				utils.request(this, utils.httpService.getCommentList(body), new HttpUtils.RequsetCallBack<CommentListBean>() {
						@Override
						public void success(CommentListBean result) {
								// An older request, for example a page load overtaken by a swipe
								// refresh, returns here without touching isLoading, which now
								// belongs to the newer request.
								if (seq != requestSeq) {
										return;
								}
								isLoading=false;
								refresh.setRefreshing(false);
								if(currentPage==0){
										tvTitle.setText("全部评论("+result.getDataCount()+"条)");
										ada.resetItems(result.getData());
								}else{
										ada.addItems(result.getData());
								}
								// More pages are assumed only after a full page. With 35 comments,
								// page 0 returns 20 and page 1 returns 15, which stops further
								// loads. With exactly 40, one extra request returns an empty page.
								ada.setHasMor(result.getData().size()==PAGE_COUNT);
						}

						@Override
						public void failed(String errorMsg) {
								if (seq != requestSeq) {
										return;
								}
								T.show(errorMsg);
								refresh.setRefreshing(false);
								isLoading=false;
								// Rolling the index back lets the next scroll retry the same page;
								// page 0 has nothing to roll back.
								if(currentPage!=0){
										currentPage--;
								}

						}
				});
		}
}
