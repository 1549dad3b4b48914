package cn.cyrenia.vertify.activity.free.dyn;

import cn.cyrenia.vertify.activity.BaseAct;

/**
 * Its screen is not part of this code: the lists only start it or are handed it.
 */
public class DynProductNine5005 extends BaseAct {
}
