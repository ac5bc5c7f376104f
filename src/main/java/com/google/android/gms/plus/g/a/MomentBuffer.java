/*
 * Presents the rows of a DataHolder as Moment objects. Each get call constructs a fresh c_2 from
 * the inherited field a and the position.
 */
package com.google.android.gms.plus.g.a;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.a_2;
import com.google.android.gms.plus.internal.model.moments.c_2;

public final class MomentBuffer
  extends a_2<Moment>
{
  public MomentBuffer(DataHolder holder)
  {
    super(holder);
  }
  
  @Override
  public Moment get(int position)
  {
    return new c_2(a, position);
  }
}
