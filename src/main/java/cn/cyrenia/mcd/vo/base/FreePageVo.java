package cn.cyrenia.mcd.vo.base;

/**
 * A dynamic page, handed to the page's adapters.
 */
public class FreePageVo {
}
