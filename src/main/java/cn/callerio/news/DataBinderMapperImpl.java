package cn.callerio.news;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 385 only presizes the array; SparseIntArray grows when more entries are added.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);
}
