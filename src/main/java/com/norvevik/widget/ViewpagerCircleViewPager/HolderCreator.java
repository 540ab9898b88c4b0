/*
 * Lets a caller create holders of type VH on demand, one per call.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
