/*
 * Declares the Moment read interface and a builder that assembles a MomentEntity from an id, a
 * type, a content type and two ItemScope values, result and target. Each setter stores its value,
 * records a fixed id in presentIds and returns the builder. build passes the set and all five
 * fields to the entity constructor.
 */
package com.google.android.gms.plus.g.a;

import com.google.android.gms.common.data.f;
import com.google.android.gms.plus.internal.model.moments.ItemScopeEntity;
import com.google.android.gms.plus.internal.model.moments.MomentEntity;

import java.util.HashSet;
import java.util.Set;

public abstract interface Moment
  extends f<Moment>
{
  public abstract String getContentType();
  
  public abstract boolean L0();
  
  public abstract ItemScope b4();
  
  public abstract ItemScope c0();
  
  public abstract String getId();
  
  public abstract String getType();
  
  public abstract boolean i1();
  
  public abstract boolean k();
  
  public abstract boolean q();
  
  public abstract boolean x();
  
  public static class MomentBuilder
  {
    private String id;
    private ItemScopeEntity result;
    private String type;
    private ItemScopeEntity target;
    private String contentType;
    // ids of the fields that have been set on this builder
    private final Set<Integer> presentIds = new HashSet();
    
    public MomentBuilder() {}
    
    public Moment build()
    {
      return new MomentEntity(presentIds, id, result, type, target, contentType);
    }
    
    /**
     * The ids used are 2, 4, 5, 6 and 7, and no setter here adds 3. A fully set builder therefore
     * passes the set {2, 4, 5, 6, 7}.
     */
    public MomentBuilder setId(String id)
    {
      this.id = id;
      presentIds.add(Integer.valueOf(2));
      return this;
    }
    
    /**
     * result and target must be null or an ItemScopeEntity, otherwise the cast throws
     * ClassCastException before the id is recorded.
     */
    public MomentBuilder setResult(ItemScope result)
    {
      this.result = ((ItemScopeEntity)result);
      presentIds.add(Integer.valueOf(4));
      return this;
    }
    
    public MomentBuilder setType(String type)
    {
      this.type = type;
      presentIds.add(Integer.valueOf(5));
      return this;
    }
    
    public MomentBuilder setTarget(ItemScope target)
    {
      this.target = ((ItemScopeEntity)target);
      presentIds.add(Integer.valueOf(6));
      return this;
    }
    
    public MomentBuilder setContentType(String contentType)
    {
      this.contentType = contentType;
      presentIds.add(Integer.valueOf(7));
      return this;
    }
  }
}
