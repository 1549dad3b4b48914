/*
 * A Serializable type with no fields, so its instances carry no data.
 */
package cn.cyrenia.mcd.vo.buy;

import java.io.Serializable;

public class BuyTempShopMsgVo implements Serializable {
	private static final long serialVersionUID = 1L;
}
