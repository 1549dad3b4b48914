/*
 * Binds each adapter of the buy screens to value objects built by hand, then checks the rows it
 * produces: text, visibility, colours, spans, and which tap callbacks or started activities
 * follow. Rows are built and read through helpers inherited from RowTestBase, with main as the
 * host activity. The coupon test also reuses rows as convert views, to show that each state resets
 * what the row's previous state changed. The last tests pin the name-masking and placeholder
 * helpers that the rows rely on.
 */
package cn.cyrenia.vertify.activity.buy.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.cyrenia.RowTestBase;
import cn.cyrenia.ckj10706048.R;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.vo.buy.BuyCollectionVo;
import cn.cyrenia.mcd.vo.buy.BuyCouponListVo;
import cn.cyrenia.mcd.vo.buy.BuyDiscountActVo;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynMsgListReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.vertify.activity.buy.BuyDiscountActivity;
import cn.cyrenia.vertify.activity.free.dyn.DynMsgDetail;

/** The Buy* lists, their rows bound into a ListView of the running app. */
@RunWith(RobolectricTestRunner.class)
public class BuyAdaptersTest extends RowTestBase {
	@Test
	public void collectedMessagesBind() {
		ArrayList<DynMsgListReturnVo> msgs = new ArrayList<>();
		// Each message's counts are built as "1"+n and "2"+n, so the second row must show 12 and
		// 22.
		for (String n : new String[] { "1", "2" }) {
			DynMsgListReturnVo vo = new DynMsgListReturnVo();
			vo.setName("消息" + n);
			vo.setNote("说明" + n);
			vo.setCommentCount("1" + n);
			vo.setCollectCount("2" + n);
			msgs.add(vo);
		}
		BuyCollectionMsgAdapter adapter = new BuyCollectionMsgAdapter(main, msgs);
		assertEquals(2, adapter.getCount());
		View second = row(adapter, 1);
		assertEquals("消息2", text(second, R.id.mall_buy_collection_item_msg_name));
		assertEquals("说明2", text(second, R.id.mall_buy_collection_item_msg_note));
		assertEquals("12", text(second, R.id.mall_buy_collection_item_msg_commentCount));
		assertEquals("22", text(second, R.id.mall_buy_collection_item_msg_collectCount));
		// Row 0 is checked after row 1, which shows that binding depends on the position and not
		// on the order of calls.
		assertEquals("消息1", text(row(adapter, 0), R.id.mall_buy_collection_item_msg_name));
	}

	@Test
	public void collectedShopsBindTitleAndPicture() throws Exception {
		ArrayList<BuyCollectionVo> shops = new ArrayList<>();
		for (String title : new String[] { "小店", "大店" }) {
			BuyCollectionVo vo = new BuyCollectionVo();
			vo.setTitle(title);
			// Both shops point at a red picture, so a red pixel later proves that the download was
			// shown and not a placeholder.
			vo.setPicPath(redPictureUrl());
			shops.add(vo);
		}
		BuyCollectionShopAdapter adapter = new BuyCollectionShopAdapter(main, shops);
		View second = row(adapter, 1);
		assertEquals("大店", text(second, R.id.mall_buy_collection_item_shop_title));
		assertEquals("小店", text(row(adapter, 0), R.id.mall_buy_collection_item_shop_title));
		final RemoteImageView picture = (RemoteImageView) second.findViewById(R.id.mall_buy_collection_item_shop_picPath);
		// The picture loads asynchronously, so the test waits until a bitmap has been set.
		until(() -> picture.getDrawable() instanceof BitmapDrawable);
		// A placeholder set later is for later loads: the picture shown stays.
		picture.setDefaultImage(R.drawable.cyrenia_mall_default_list_item);
		assertEquals(Color.RED, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(3, 3));
	}

	/**
	 * Price 10 and condition 99 are fixed; only the number and status vary, and these choose the
	 * row's state.
	 */
	private static BuyCouponListVo coupon(String number, String status) {
		BuyCouponListVo vo = new BuyCouponListVo();
		vo.setCouponPrice("10");
		vo.setCouponCondition("99");
		vo.setCouponNumber(number);
		vo.setCouponStatus(status);
		return vo;
	}

	@Test
	public void couponRowsShowTheirActionAndReportTheTappedRow() {
		BuyDiscountActivity act = Robolectric.buildActivity(BuyDiscountActivity.class).setup().get();
		BuyCouponListAdapter adapter = new BuyCouponListAdapter(
				Arrays.asList(coupon("3", "0"), coupon("0", "0"), coupon("1", "2"), coupon("0", "1")), act, act);
		final List<String> taps = new ArrayList<>();
		// Each callback records its kind, the position and the label passed, so the order and
		// target of taps can be compared in one list.
		adapter.setOnGetCouponListener(new BuyCouponListAdapter.onClickGetCoupon() {
			public void click(int position, String str) {
				taps.add("action " + position + " " + str);
			}

			public void clickLayout(int position, String str) {
				taps.add("card " + position + " " + str);
			}
		});
		View claim = row(adapter, 0);
		View use = row(adapter, 1);
		View expired = row(adapter, 2);
		assertEquals("立即领券", text(claim, R.id.mall_buy_couponlist_item_action_text));
		// The condition is rendered as "满99" plus "可用" from the coupon's condition 99.
		assertEquals("满99可用", text(claim, R.id.mall_buy_couponlist_item_condition));
		assertEquals("立即使用", text(use, R.id.mall_buy_couponlist_item_action_text));
		TextView expiredText = (TextView) expired.findViewById(R.id.mall_buy_couponlist_item_action_text);
		assertEquals("已过期", expiredText.getText().toString());
		assertEquals(main.getColor(R.color.mall_yellow), expiredText.getCurrentTextColor());

		// Tapping the action text reaches click, and tapping the card layout reaches clickLayout;
		// each passes the row's current action label.
		claim.findViewById(R.id.mall_buy_couponlist_item_action_text).performClick();
		use.findViewById(R.id.mall_buy_couponlist_item_click).performClick();
		assertEquals(Arrays.asList("action 0 立即领券", "card 1 立即使用"), taps);

		// A used row and an expired row recycled for active coupons show their action as new.
		View reused = adapter.getView(1, row(adapter, 3), null);
		assertEquals(View.VISIBLE, shown(reused, R.id.mall_buy_couponlist_item_action_text));
		// The used row's action-layout background must be cleared when the row shows an active
		// coupon again.
		assertNull(reused.findViewById(R.id.mall_buy_couponlist_item_actionLayout).getBackground());
		TextView active = (TextView) adapter.getView(0, expired, null).findViewById(R.id.mall_buy_couponlist_item_action_text);
		assertEquals("立即领券", active.getText().toString());
		// The expired row's yellow text colour must be reset to the claim row's colour.
		assertEquals(((TextView) claim.findViewById(R.id.mall_buy_couponlist_item_action_text)).getCurrentTextColor(),
				active.getCurrentTextColor());
		assertNull(active.getBackground());
	}

	@Test
	public void discountProductsShowPricesLabelsAndTags() {
		DynProductReturnVo self = new DynProductReturnVo();
		self.setType("1");
		self.setTitle("苹果");
		self.setPrice("9.9");
		// An original price of "0" hides the struck-through price.
		self.setOriPrice("0");
		self.setSoldCount("12");
		self.setCommentCount("3");
		// Activity type 1 is tagged 折扣 (discount); type 9 below has no tag, so the tag view is
		// hidden.
		self.setActivityType(1);
		DynProductReturnVo plain = new DynProductReturnVo();
		plain.setTitle("梨");
		plain.setOriPrice("20");
		plain.setActivityType(9);
		BuyDiscountProductAdapter adapter = new BuyDiscountProductAdapter(Arrays.asList(self, plain), main);

		View first = row(adapter, 0);
		assertEquals("￥9.9", text(first, R.id.mall_buy_discountproduct_item_price));
		assertEquals(View.GONE, shown(first, R.id.mall_buy_discountproduct_item_oriPrice));
		assertEquals("已售:12", text(first, R.id.mall_buy_discountproduct_item_soldCount));
		assertEquals("3条评价", text(first, R.id.mall_buy_discountproduct_item_commentCount));
		assertEquals("折扣", text(first, R.id.mall_buy_discountproduct_item_activityTag));
		CharSequence title = ((TextView) first.findViewById(R.id.mall_buy_discountproduct_item_title)).getText();
		// For type "1", the title begins with an image span over one leading space, and the
		// remaining text is coloured 0xFF3FC2F9.
		assertEquals(1, ((Spanned) title).getSpans(0, 1, ImageSpan.class).length);
		assertEquals(" 苹果", title.toString());
		ForegroundColorSpan colour = ((Spanned) title).getSpans(1, title.length(), ForegroundColorSpan.class)[0];
		assertEquals(0xFF3FC2F9, colour.getForegroundColor());

		View second = row(adapter, 1);
		assertEquals("￥20", text(second, R.id.mall_buy_discountproduct_item_oriPrice));
		assertEquals(View.VISIBLE, shown(second, R.id.mall_buy_discountproduct_item_oriPrice));
		assertEquals(View.GONE, shown(second, R.id.mall_buy_discountproduct_item_activityTag));
		// Without a type there is no leading space or image, only the plain title.
		assertEquals("梨", text(second, R.id.mall_buy_discountproduct_item_title));
	}

	@Test
	public void discountActivitiesTagTheirType() {
		List<BuyDiscountActVo> acts = new ArrayList<>();
		// Active types 1, 2 and 3 map to the tags 折扣, 满减 and 优惠券, checked in that order below.
		for (int type = 1; type <= 3; type++) {
			BuyDiscountActVo vo = new BuyDiscountActVo();
			vo.setActiveType(type);
			vo.setActiveTitle("活动" + type);
			acts.add(vo);
		}
		BuyDiscountUpLvAdapter adapter = new BuyDiscountUpLvAdapter(acts, main);
		String[] tags = { "折扣", "满减", "优惠券" };
		for (int i = 0; i < 3; i++) {
			View row = row(adapter, i);
			assertEquals(tags[i], text(row, R.id.mall_buy_discount_up_lv_item_tag));
			assertEquals("活动" + (i + 1), text(row, R.id.mall_buy_discount_up_lv_item_title));
		}
	}

	/**
	 * The note and news id are fixed, since the reply-thread test reads them back from the row and
	 * from the started intent.
	 */
	private static DynCommentReturnVo comment(String user, String type, String content) {
		DynCommentReturnVo vo = new DynCommentReturnVo();
		vo.setUserName(user);
		vo.setStrType(type);
		vo.setContent(content);
		vo.setNote("原文");
		vo.setNewsId("n9");
		return vo;
	}

	@Test
	public void commentsMaskTheNameAndMarkTheirType() {
		BuyMsgCommentAdapter adapter = new BuyMsgCommentAdapter(main, new ArrayList<>(Arrays.asList(
				comment("张三丰", "1", "好"), comment("李四", "2", "好"), comment("王五", "3", "好"))));
		View first = row(adapter, 0);
		// The name keeps its first and last characters, and the middle one is starred.
		assertEquals("张*丰", text(first, R.id.mall_buy_msg_detail_item_name));
		assertEquals(View.VISIBLE, shown(first, R.id.mall_buy_msg_detail_item_typeMark));
		assertEquals(View.VISIBLE, shown(row(adapter, 1), R.id.mall_buy_msg_detail_item_typeMark));
		// String types "1" and "2" show the type mark, while "3" hides it.
		assertEquals(View.GONE, shown(row(adapter, 2), R.id.mall_buy_msg_detail_item_typeMark));
	}

	@Test
	public void replyThreadOpensTheMessageFromItsFirstRow() {
		BuyMsgCommentRepAdapter adapter = new BuyMsgCommentRepAdapter(main, new ArrayList<>(Arrays.asList(
				comment("张三丰", "1", "<b>很</b>好"), comment("李四", "2", "赞"))));
		View first = row(adapter, 0);
		assertEquals("原文", text(first, R.id.mall_buy_msg_rep_item_note));
		// Markup in the content is stripped, so "<b>很</b>好" shows as plain text.
		assertEquals("很好", text(first, R.id.mall_buy_msg_rep_item_content));
		// Only the first row of a thread shows the original note.
		assertEquals(View.GONE, shown(row(adapter, 1), R.id.mall_buy_msg_rep_item_note));

		// Tapping the note opens DynMsgDetail with type 2 and a bundle "bund". The bundle's
		// serialized "vo" carries the comment's news id as its id.
		first.findViewById(R.id.mall_buy_msg_rep_item_note).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(DynMsgDetail.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("type", 0));
		DynMsgListReturnVo vo = (DynMsgListReturnVo) started.getBundleExtra("bund").getSerializable("vo");
		assertEquals("n9", vo.getId());
	}

	@Test
	public void shieldStringMasksBetweenFirstAndLast() {
		// Null and empty strings are returned unchanged, and one character is left alone. Two
		// characters keep the first and star the second. Longer strings keep the first and last
		// characters and put one star per middle character, so "abcd" becomes "a**d".
		assertNull(PublicUtil.getShieldString(null));
		assertEquals("", PublicUtil.getShieldString(""));
		assertEquals("张", PublicUtil.getShieldString("张"));
		assertEquals("张*", PublicUtil.getShieldString("张三"));
		assertEquals("a**d", PublicUtil.getShieldString("abcd"));
	}

	@Test
	public void remoteImageShowsThePlaceholderForAnEmptyUrl() {
		RemoteImageView image = new RemoteImageView(main);
		image.setDefaultImage(R.drawable.cyrenia_mall_default_list_item);
		image.setImageUrl("");
		// An empty URL loads nothing, so the placeholder set beforehand is shown.
		assertEquals(R.drawable.cyrenia_mall_default_list_item, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
