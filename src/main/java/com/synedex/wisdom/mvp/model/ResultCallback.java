package com.synedex.wisdom.mvp.model;

public interface ResultCallback<T>  {
    /**
     * 关联状态返回
     * @param isOn 当前状态
     */
    void onToggled(boolean isOn);

    /**
     * Reports the current progress together with the maximum it is measured against.
     */
    void onRangeChanged(int progress,int max);

}
