/*
 * Presents DataHolder rows as Person objects, choosing one of two ways to produce them at
 * construction.
 */
package com.google.android.gms.plus.g.b;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.a_2;
import com.google.android.gms.common.data.k;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

public final class PersonBuffer
  extends a_2<Person>
{
  /**
   * This is null when T() returns null or the flag is missing or false. get relies on that null to
   * choose the fallback path.
   */
  private final k<PersonEntity> entities;
  
  public PersonBuffer(DataHolder datas)
  {
    super(datas);
    // rows are parcelled PersonEntity objects when the holder's metadata says so
    if ((datas.T() != null) && (datas.T().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false))) {
      entities = new k(datas, PersonEntity.CREATOR);
    } else {
      entities = null;
    }
  }
  
  @Override
  public Person get(int position)
  {
    if (entities != null) {
      return entities.i(position);
    }
    // The name is fully qualified because k is already imported from common.data. This is a
    // different class, built from the inherited field a and the position.
    return new com.google.android.gms.plus.internal.model.people.k(a, position);
  }
}
