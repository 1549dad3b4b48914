package cn.cyrenia.vertify.adapter;

import android.widget.BaseAdapter;

/**
 * Base of the dynamic page's list adapters.
 */
public abstract class TempBaseAdapter extends BaseAdapter {
}
