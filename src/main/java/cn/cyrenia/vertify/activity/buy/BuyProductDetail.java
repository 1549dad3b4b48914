package cn.cyrenia.vertify.activity.buy;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * Its screen is not part of this code: the lists only start it or are handed it.
 */
public class BuyProductDetail extends BaseAct {
}
