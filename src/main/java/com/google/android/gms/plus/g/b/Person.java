/*
 * Declares read-only contracts for a person and its nested parts: a Cover with CoverInfo and
 * CoverImage, plus Organization, PersonAlias, PersonName, PersonImage, PersonTag and
 * PersonAttribute. Each interface extends f parameterised with its own type. Person links to these
 * parts through accessors such as getCover, getName, getEmails and getOrganizations, so callers
 * walk from a Person down to its pieces. Several final classes hold only int constants and a
 * private constructor, and nothing in this file ties a particular constant to a particular
 * accessor.
 */
package com.google.android.gms.plus.g.b;

import com.google.android.gms.common.data.f;

import java.util.List;

public abstract interface Person
  extends f<Person>
{
  public abstract boolean A();
  
  public abstract boolean A3();
  
  public abstract int B();
  
  public abstract boolean B3();
  
  public abstract int B5();
  
  public abstract boolean E3();
  
  public abstract String G2();
  
  public abstract boolean H4();
  
  public abstract boolean I();
  
  public abstract boolean I4();
  
  public abstract Cover getCover();
  
  public abstract String O5();
  
  public abstract boolean P3();
  
  public abstract boolean T1();
  
  public abstract boolean U3();
  
  public abstract boolean V0();
  
  public abstract List<PersonTag> getEmails();
  
  public abstract String W1();
  
  public abstract boolean X2();
  
  public abstract boolean Y();
  
  public abstract boolean Z1();
  
  public abstract boolean Z5();
  
  public abstract String c3();
  
  public abstract String e();
  
  public abstract int e5();
  
  public abstract boolean f6();
  
  public abstract boolean g5();
  
  public abstract String getId();
  
  public abstract PersonName getName();
  
  public abstract String getUrl();
  
  public abstract String j0();
  
  public abstract List<PersonAttribute> getUrls();
  
  public abstract String k3();
  
  public abstract List<Organization> getOrganizations();
  
  public abstract boolean k5();
  
  public abstract PersonImage getPersonImage();
  
  public abstract String m3();
  
  public abstract boolean m6();
  
  public abstract boolean n();
  
  public abstract boolean o6();
  
  public abstract boolean p();
  
  public abstract PersonAlias getRelationship();
  
  public abstract boolean v5();
  
  public abstract boolean v6();
  
  public abstract int w5();
  
  public abstract boolean x();
  
  public abstract int y3();
  
  public abstract boolean z3();
  
  /**
   * This is a constant holder only: the private constructor prevents any instance from being
   * created outside the class. The values are compile-time constants that javac inlines into
   * callers, so changing one requires recompiling the code that uses it.
   */
  public static final class PersonState
  {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    
    private PersonState() {}
  }
  
  /**
   * It has two values, 0 and 1, held the same way as PersonState. Renaming a constant in any of
   * these holders breaks callers that refer to it by name, even if the number stays the same.
   */
  public static final class PersonFlags
  {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    
    private PersonFlags() {}
  }
  
  /**
   * There are nine consecutive values from 0 to 8, and each equals its suffix, so VALUE_n == n for
   * every constant here.
   */
  public static final class PersonFields
  {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    
    private PersonFields() {}
  }
  
  /**
   * getCoverInfoLayout returns a plain int, while the image and info parts come back as the nested
   * interfaces declared just below.
   */
  public static abstract interface Cover
    extends f<Cover>
  {
    public abstract boolean B0();
    
    public abstract int getCoverInfoLayout();
    
    public abstract CoverImage getCoverImage();
    
    public abstract CoverInfo getCoverInfo();
    
    public abstract boolean p2();
    
    public abstract boolean r1();
    
    public static abstract interface CoverInfo
      extends f<CoverInfo>
    {
      public abstract int A5();
      
      public abstract boolean K4();
      
      public abstract boolean U5();
      
      public abstract int V3();
    }
    
    /**
     * Width and height are ints here, unlike ItemScope, where getWidth and getHeight return
     * String.
     */
    public static abstract interface CoverImage
      extends f<CoverImage>
    {
      public abstract boolean T();
      
      public abstract int getHeight();
      
      public abstract String getUrl();
      
      public abstract int getWidth();
      
      public abstract boolean h0();
      
      public abstract boolean n();
    }
    
    public static final class CoverType
    {
      public static final int VALUE_0 = 0;
      
      private CoverType() {}
    }
  }
  
  public static abstract interface Organization
    extends f<Organization>
  {
    public abstract String C();
    
    public abstract boolean F();
    
    public abstract boolean G0();
    
    public abstract boolean K();
    
    public abstract boolean L();
    
    public abstract boolean W();
    
    public abstract String a();
    
    public abstract String f0();
    
    public abstract String f5();
    
    public abstract String getName();
    
    public abstract String getTitle();
    
    public abstract int getType();
    
    public abstract boolean k();
    
    public abstract boolean n0();
    
    public abstract boolean p();
    
    public abstract boolean q();
    
    public abstract boolean q2();
    
    public abstract String y();
    
    /**
     * It has two values, 0 and 1, declared inside Organization and reached as
     * Person.Organization.OrganizationType.VALUE_0 and VALUE_1.
     */
    public static final class OrganizationType
    {
      public static final int VALUE_0 = 0;
      public static final int VALUE_1 = 1;
      
      private OrganizationType() {}
    }
  }
  
  public static abstract interface PersonAlias
    extends f<PersonAlias>
  {
    public abstract boolean B1();
    
    public abstract boolean F0();
    
    public abstract int V5();
    
    public abstract int x6();
  }
  
  public static abstract interface PersonName
    extends f<PersonName>
  {
    public abstract boolean A2();
    
    public abstract String J();
    
    public abstract boolean M3();
    
    public abstract boolean N5();
    
    public abstract String S2();
    
    public abstract boolean T2();
    
    public abstract String U1();
    
    public abstract String e4();
    
    public abstract String k0();
    
    public abstract boolean o0();
    
    public abstract boolean q0();
    
    public abstract String v3();
  }
  
  public static abstract interface PersonImage
    extends f<PersonImage>
  {
    public abstract String getUrl();
    
    public abstract boolean isDefaultImage();
  }
  
  /**
   * PersonTag and PersonAttribute both expose getValue and U, but only PersonAttribute adds
   * getType and getLabel.
   */
  public static abstract interface PersonTag
    extends f<PersonTag>
  {
    public abstract boolean F();
    
    public abstract boolean K();
    
    public abstract boolean U();
    
    public abstract String getValue();
  }
  
  public static abstract interface PersonAttribute
    extends f<PersonAttribute>
  {
    public abstract boolean C1();
    
    public abstract boolean U();
    
    public abstract int getType();
    
    public abstract String getValue();
    
    public abstract boolean k();
    
    public abstract String getLabel();
    
    /**
     * Values start at 4 and run to 7, with no constants for 0 to 3, so a comparison against this
     * class never matches a number below 4.
     */
    public static final class PersonAttributeType
    {
      public static final int VALUE_4 = 4;
      public static final int VALUE_5 = 5;
      public static final int VALUE_6 = 6;
      public static final int VALUE_7 = 7;
      
      private PersonAttributeType() {}
    }
  }
}
