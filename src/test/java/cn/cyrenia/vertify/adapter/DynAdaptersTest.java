/*
 * Checks the dynamic page's adapters: comment rows, two product-row layouts styled from a page
 * item's style fields, and a two-column product grid. It also checks the FunctionPublic helpers
 * for numbers, colours and backgrounds that those rows rely on. pageItem supplies one shared
 * style, and product builds products that differ only in id, type and activity type.
 * assertProductRow can therefore hold both product rows to the same expectations, and the 52 row
 * adds only its divider. Rows are built and read through helpers inherited from RowTestBase, with
 * main as the host activity.
 */
package cn.cyrenia.vertify.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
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
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.dyn.DynCommentReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductReturnVo;
import cn.cyrenia.mcd.vo.dyn.DynProductVo;
import cn.cyrenia.vertify.activity.buy.BuyProductDetail;
import cn.cyrenia.vertify.activity.free.dyn.DynProductNine5005;

/** The dynamic page's lists, their rows bound into a ListView of the running app. */
@RunWith(RobolectricTestRunner.class)
public class DynAdaptersTest extends RowTestBase {
	private static DynProductVo pageItem() {
		DynProductVo item = new DynProductVo();
		item.setStyle_rowBgType("1");
		item.setStyle_rowBgColor("ffeeee");
		// An alpha of "50" becomes a drawable alpha of 127 in assertProductRow: 50% of 255 is
		// 127.5, truncated to 127.
		item.setStyle_rowBgAlpha("50");
		item.setStyle_text1Color("#336699");
		item.setStyle_text1Bold("1");
		item.setStyle_rowLineBgType("1");
		item.setStyle_rowLineColor("cccccc");
		// The divider height is given as the number 2, and the 52 test compares it with
		// getConvertValue(2).
		item.setStyle_rowLineHeight(2);
		return item;
	}

	/**
	 * Original price 30 and retail price 50 are kept apart, so each label can be traced to the
	 * field that fed it.
	 */
	private static DynProductReturnVo product(String id, String type, int activityType) {
		DynProductReturnVo vo = new DynProductReturnVo();
		vo.setId(id);
		vo.setTitle("商品" + id);
		vo.setType(type);
		vo.setActivityType(activityType);
		vo.setPrice("9.9");
		vo.setOriPrice("30");
		vo.setRetailPrice("50");
		vo.setSoldCount("5");
		vo.setCommentCount("2");
		return vo;
	}

	/** The 51 row's parts that the 52 row shares, at the 51 row's ids. */
	private void assertProductRow(View row, String tag) {
		Drawable background = row.findViewById(R.id.product_item_layout).getBackground();
		assertEquals(127, background.getAlpha());
		// Only the RGB bits are compared, because alpha is checked separately above.
		assertEquals(0xFFEEEE, ((ColorDrawable) background.getCurrent()).getColor() & 0xFFFFFF);
		TextView title = (TextView) row.findViewById(R.id.product_item_title);
		assertEquals(0xFF336699, title.getCurrentTextColor());
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		// Types "2" and "3" both give the title a leading image span over a space.
		assertEquals(1, ((Spanned) title.getText()).getSpans(0, 1, ImageSpan.class).length);
		assertEquals(" 商品1", title.getText().toString());
		assertEquals("￥9.9", text(row, R.id.product_item_price));
		assertEquals("￥30", text(row, R.id.product_item_oriprice));
		assertEquals("购买:5", text(row, R.id.product_item_sold));
		assertEquals("2人评论", text(row, R.id.product_item_commentcount));
		// The tag varies with the activity type: 1 gives 折扣 and 2 gives 满减.
		assertEquals(tag, text(row, R.id.product_item_activity_tag));
	}

	@Test
	public void commentRowsBindAndReportTaps() {
		DynCommentReturnVo praised = new DynCommentReturnVo();
		praised.setUserName("张三丰");
		praised.setContent("<i>真</i>不错");
		praised.setStrType("1");
		praised.setPraiseCount(4);
		DynCommentReturnVo plain = new DynCommentReturnVo();
		plain.setUserName("李四");
		plain.setContent("一般");
		DynCommentAdapter adapter = new DynCommentAdapter(main, new ArrayList<>(Arrays.asList(praised, plain)));
		final List<String> taps = new ArrayList<>();
		// Each tap records the tapped view's id and the position, because both tap targets report
		// through this one callback.
		adapter.setMyClickGood((v, position) -> taps.add(v.getId() + "@" + position));

		View first = row(adapter, 0);
		assertEquals("张*丰", text(first, R.id.comment_name));
		assertEquals("真不错", text(first, R.id.comment_content));
		assertEquals(View.VISIBLE, shown(first, R.id.comment_type));
		// A praise count of 4 is shown; the second comment sets no praise count, and its count
		// view is hidden.
		assertEquals("4", text(first, R.id.p_good));
		View second = row(adapter, 1);
		assertEquals("李*", text(second, R.id.comment_name));
		// A comment with no string type hides its type mark.
		assertEquals(View.GONE, shown(second, R.id.comment_type));
		assertEquals(View.GONE, shown(second, R.id.p_good));

		second.findViewById(R.id.p_good_layout).performClick();
		first.findViewById(R.id.comment_avatar).performClick();
		assertEquals(Arrays.asList(R.id.p_good_layout + "@1", R.id.comment_avatar + "@0"), taps);
	}

	@Test
	public void product51RowIsStyledFromThePageItem() {
		DynGatherProduct5051Adapter adapter = new DynGatherProduct5051Adapter(main, pageItem(),
				new ArrayList<>(Arrays.asList(product("1", "2", 1))));
		assertProductRow(row(adapter, 0), "折扣");
	}

	@Test
	public void product52RowAddsTheDivider() {
		DynGatherProduct5052Adapter adapter = new DynGatherProduct5052Adapter(main, pageItem(),
				new ArrayList<>(Arrays.asList(product("1", "3", 2))));
		View row = row(adapter, 0);
		assertProductRow(row, "满减");
		View divider = row.findViewById(R.id.product_item_divider);
		assertEquals(0xFFCCCCCC, ((ColorDrawable) divider.getBackground()).getColor());
		// The height must equal the style's 2 passed through getConvertValue, the conversion the
		// adapter applies.
		assertEquals(FunctionPublic.getConvertValue(2), divider.getLayoutParams().height);
	}

	@Test
	public void productGridShowsTwoPerRowAndOpensTheTappedProduct() {
		DynProductNine5005 page = Robolectric.buildActivity(DynProductNine5005.class).setup().get();
		ArrayList<DynProductReturnVo> products = new ArrayList<>();
		// Five products at two per row give 3 rows, and the last row's second slot is made
		// invisible rather than removed.
		for (int i = 1; i <= 5; i++) {
			products.add(product("p" + i, "0", 3));
		}
		// The virtual first product shows the virtual info with the retail price and sold count,
		// and hides the ordinary info line. The second product shows a struck-through original
		// price and a purchase/comment line.
		products.get(0).setIsVirtual("1");
		DynProduct5005Adapter adapter = new DynProduct5005Adapter(page, page, new FreePageVo(), pageItem(), products);
		assertEquals(3, adapter.getCount());
		assertEquals(View.INVISIBLE, shown(row(adapter, 2), R.id.dyn_5005_layItem1));

		View first = row(adapter, 0);
		assertEquals(View.VISIBLE, shown(first, R.id.dyn_5005_layItem1));
		assertEquals("门市价:¥50", text(first, R.id.dyn_5005_priceOri0));
		assertEquals(View.VISIBLE, shown(first, R.id.dyn_5005_virtualInfo0));
		assertEquals("已售出:5", text(first, R.id.dyn_5005_soldCount0));
		assertEquals(View.GONE, shown(first, R.id.dyn_5005_info0));
		TextView struck = (TextView) first.findViewById(R.id.dyn_5005_priceOri1);
		assertEquals("¥30", struck.getText().toString());
		assertTrue((struck.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("购买:5/2人评论", text(first, R.id.dyn_5005_info1));
		assertEquals(View.GONE, shown(first, R.id.dyn_5005_virtualInfo1));
		assertEquals("优惠券", text(first, R.id.dyn_5005_tag1));
		ImageView noPicture = (ImageView) first.findViewById(R.id.dyn_5005_img0);
		// The products have no picture path, so the default image resource is shown.
		assertEquals(R.drawable.default_pic_mid, shadowOf(noPicture.getDrawable()).getCreatedFromResId());

		// Tapping row 0's second slot opens BuyProductDetail with that slot's product id, p2.
		first.findViewById(R.id.dyn_5005_layItem1).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(BuyProductDetail.class.getName(), started.getComponent().getClassName());
		assertEquals("p2", started.getStringExtra("id"));
	}

	@Test
	public void str2intGivesZeroForWhatIsNoNumber() {
		// Surrounding spaces are trimmed; null and text that is not a number both give 0.
		assertEquals(42, FunctionPublic.str2int(" 42 "));
		assertEquals(0, FunctionPublic.str2int(null));
		assertEquals(0, FunctionPublic.str2int("4a"));
	}

	@Test
	public void convertColorGivesBlackForNoColour() {
		// Six hex digits without "#" become an opaque colour, while an empty string and a
		// five-digit "#12345" both give black.
		assertEquals(0xFF123456, FunctionPublic.convertColor("123456"));
		assertEquals(Color.BLACK, FunctionPublic.convertColor(""));
		assertEquals(Color.BLACK, FunctionPublic.convertColor("#12345"));
	}

	@Test
	public void setBackgroundTakesItsType() throws Exception {
		View colour = new View(main);
		// Background type "1" sets the colour; type "3" leaves the existing background untouched.
		FunctionPublic.setBackground(colour, "1", null, "00ff00");
		assertEquals(Color.GREEN, ((ColorDrawable) colour.getBackground()).getColor());

		View other = new View(main);
		Drawable before = other.getBackground();
		FunctionPublic.setBackground(other, "3", null, "00ff00");
		assertSame(before, other.getBackground());

		final View picture = new View(main);
		// Type "2" loads the picture from the URL asynchronously, so the test waits until a bitmap
		// background appears.
		FunctionPublic.setBackground(picture, "2", redPictureUrl(), null);
		until(() -> picture.getBackground() instanceof BitmapDrawable);
		assertEquals(Color.RED, ((BitmapDrawable) picture.getBackground()).getBitmap().getPixel(3, 3));
	}
}
