/*
 * Defines a recursive item type and a fluent builder that creates instances of it. ItemScope
 * declares read accessors, several of which return another ItemScope or a List<ItemScope>, so one
 * item can hold nested items. ItemScopeBuilder collects values through chained setters, and each
 * setter stores its argument in a field and records a fixed integer id in presentIds. build then
 * passes that id set, together with every field whether set or not, to the ItemScopeEntity
 * constructor. Setters may be called in any order and any number of times before build.
 */
package com.google.android.gms.plus.g.a;

import com.google.android.gms.common.data.f;
import com.google.android.gms.plus.internal.model.moments.ItemScopeEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * build below returns an ItemScopeEntity as an ItemScope, so that entity class implements this
 * interface. Accessors typed ItemScope or List<ItemScope>, such as B2, J3, Z2 and e3, let an item
 * reference further items of the same type, so values can nest to any depth.
 */
public interface ItemScope
  extends f<ItemScope>
{
  public abstract boolean A0();
  
  public abstract String B();
  
  public abstract ItemScope B2();
  
  public abstract boolean B4();
  
  public abstract String C();
  
  public abstract String C0();
  
  public abstract boolean D1();
  
  public abstract String D2();
  
  public abstract boolean D3();
  
  public abstract String E4();
  
  public abstract boolean G3();
  
  public abstract boolean H1();
  
  public abstract boolean H5();
  
  public abstract boolean I();
  
  public abstract String J();
  
  public abstract ItemScope J3();
  
  public abstract boolean J5();
  
  public abstract int getCount();
  
  public abstract String K2();
  
  public abstract String K3();
  
  public abstract boolean L();
  
  public abstract List<String> getAttendeeNames();
  
  public abstract String N3();
  
  public abstract boolean O1();
  
  public abstract boolean P4();
  
  public abstract String P5();
  
  public abstract double Q3();
  
  public abstract boolean R0();
  
  public abstract String R1();
  
  public abstract boolean R2();
  
  public abstract boolean R4();
  
  public abstract boolean R5();
  
  public abstract String S0();
  
  public abstract boolean S3();
  
  public abstract boolean T();
  
  public abstract boolean T0();
  
  public abstract boolean T4();
  
  public abstract ItemScope V();
  
  public abstract boolean V2();
  
  public abstract boolean W();
  
  public abstract boolean Y();
  
  public abstract boolean Y0();
  
  public abstract boolean Y5();
  
  public abstract List<ItemScope> Z2();
  
  public abstract boolean Z3();
  
  public abstract boolean Z4();
  
  public abstract String a();
  
  public abstract ItemScope a1();
  
  public abstract String a2();
  
  public abstract boolean a6();
  
  public abstract String c1();
  
  public abstract String c2();
  
  public abstract String d1();
  
  public abstract List<ItemScope> e3();
  
  public abstract String f0();
  
  public abstract boolean f4();
  
  public abstract boolean g3();
  
  public abstract String getHeight();
  
  public abstract String getId();
  
  public abstract String getName();
  
  public abstract String getType();
  
  public abstract String getUrl();
  
  public abstract String getWidth();
  
  public abstract boolean h0();
  
  public abstract String h2();
  
  public abstract ItemScope h5();
  
  public abstract boolean i5();
  
  public abstract boolean j1();
  
  public abstract ItemScope j2();
  
  public abstract String j4();
  
  public abstract boolean k();
  
  public abstract String k0();
  
  public abstract boolean k1();
  
  public abstract List<ItemScope> l4();
  
  public abstract boolean l5();
  
  public abstract String m0();
  
  public abstract List<ItemScope> m1();
  
  public abstract String m2();
  
  public abstract String m4();
  
  public abstract boolean n();
  
  public abstract boolean n0();
  
  public abstract boolean n4();
  
  public abstract ItemScope n6();
  
  public abstract boolean o0();
  
  public abstract String o5();
  
  public abstract boolean p();
  
  public abstract boolean p3();
  
  public abstract boolean q();
  
  public abstract boolean q0();
  
  public abstract String q5();
  
  public abstract boolean r2();
  
  public abstract boolean r4();
  
  public abstract String t3();
  
  public abstract boolean t6();
  
  public abstract boolean u0();
  
  public abstract ItemScope u4();
  
  public abstract boolean v0();
  
  public abstract ItemScope v4();
  
  public abstract String w();
  
  public abstract double w1();
  
  public abstract boolean w4();
  
  public abstract boolean x();
  
  public abstract String x0();
  
  public abstract boolean x1();
  
  public abstract boolean x3();
  
  public abstract boolean x5();
  
  public abstract ItemScope y();
  
  public abstract List<ItemScope> y0();
  
  /**
   * Nothing here synchronizes and HashSet is not thread-safe, so a builder is filled from one
   * thread. Fields for single items and item lists use the concrete ItemScopeEntity type while the
   * setters accept the ItemScope interface, which is why those setters cast.
   */
  public static class ItemScopeBuilder
  {
    /**
     * Like every object field here, this stays null until its setter runs, and build passes null
     * for any field never set.
     */
    private ItemScopeEntity itemScope;
    private List<String> alternateNames;
    private ItemScopeEntity contributor;
    private String additionalName;
    private String address;
    private String birthDate;
    private List<ItemScopeEntity> children;
    /**
     * Because count is a primitive, an unset count reaches build as 0. Only the presence of id 9
     * in presentIds tells an explicit setCount(0) apart from no call at all.
     */
    private int count;
    private List<ItemScopeEntity> contributors;
    private ItemScopeEntity creator;
    private List<ItemScopeEntity> friends;
    private String email;
    private String embedHeight;
    private ItemScopeEntity embed;
    private String fileSize;
    private String gender;
    private String hash;
    private List<ItemScopeEntity> images;
    private String jobTitle;
    private String language;
    private String lastName;
    private String latitudeText;
    private String lyrics;
    private String middleName;
    private String nickname;
    private String additionalType;
    private String about;
    private ItemScopeEntity aboutEntity;
    private String contentType;
    private String contentUrl;
    private String dateModified;
    private String description;
    private ItemScopeEntity location;
    /**
     * Unset latitude and longitude both reach build as 0.0. Only ids 36 and 38 in presentIds
     * distinguish an explicit 0.0 from no call.
     */
    private double latitude;
    private ItemScopeEntity organizer;
    private double longitude;
    private String givenName;
    private ItemScopeEntity parent;
    private List<ItemScopeEntity> parents;
    private String postalCode;
    private String published;
    private String text;
    private String tickerSymbol;
    private ItemScopeEntity geo;
    private String url;
    private String width;
    private String height;
    private ItemScopeEntity image;
    private String type;
    private String value;
    private String id;
    private String name;
    private String startDate;
    private String endDate;
    // ids of the fields that have been set on this builder
    private final Set<Integer> presentIds = new HashSet();
    
    /**
     * Every setter follows the same three steps: overwrite the field, add its id to presentIds,
     * and return this for chaining. Calling a setter twice keeps only the second value, while the
     * id stays in the set once because HashSet ignores duplicates. Passing null still adds the id,
     * so the field counts as set with a null value.
     */
    public ItemScopeBuilder setAdditionalType(String additionalType)
    {
      this.additionalType = additionalType;
      // Ids belong to fields, not to the order of setters in this file, which is why the first
      // setter listed here uses 27 rather than the lowest id.
      presentIds.add(Integer.valueOf(27));
      return this;
    }
    
    public ItemScopeBuilder setAbout(String about)
    {
      this.about = about;
      presentIds.add(Integer.valueOf(28));
      return this;
    }
    
    /**
     * The argument must be null or an ItemScopeEntity. Any other ItemScope implementation makes
     * the cast throw ClassCastException before the field is assigned or presentIds is touched, so
     * a failed call leaves the builder unchanged.
     */
    public ItemScopeBuilder setAboutEntity(ItemScope aboutEntity)
    {
      this.aboutEntity = ((ItemScopeEntity)aboutEntity);
      presentIds.add(Integer.valueOf(29));
      return this;
    }
    
    public ItemScopeBuilder setContentType(String contentType)
    {
      this.contentType = contentType;
      presentIds.add(Integer.valueOf(30));
      return this;
    }
    
    public ItemScopeBuilder setContentUrl(String contentUrl)
    {
      this.contentUrl = contentUrl;
      presentIds.add(Integer.valueOf(31));
      return this;
    }
    
    public ItemScopeBuilder setDateModified(String dateModified)
    {
      this.dateModified = dateModified;
      presentIds.add(Integer.valueOf(32));
      return this;
    }
    
    public ItemScopeBuilder setDescription(String description)
    {
      this.description = description;
      presentIds.add(Integer.valueOf(33));
      return this;
    }
    
    public ItemScopeBuilder setLocation(ItemScope location)
    {
      this.location = ((ItemScopeEntity)location);
      presentIds.add(Integer.valueOf(34));
      return this;
    }
    
    /**
     * Latitude records id 36 and longitude records 38. No setter in this builder adds id 35, so
     * the ids are distinct per setter but not contiguous.
     */
    public ItemScopeBuilder setLatitude(double latitude)
    {
      this.latitude = latitude;
      presentIds.add(Integer.valueOf(36));
      return this;
    }
    
    public ItemScopeBuilder setOrganizer(ItemScope organizer)
    {
      this.organizer = ((ItemScopeEntity)organizer);
      presentIds.add(Integer.valueOf(37));
      return this;
    }
    
    public ItemScopeBuilder setLongitude(double longitude)
    {
      this.longitude = longitude;
      presentIds.add(Integer.valueOf(38));
      return this;
    }
    
    public ItemScopeBuilder setGivenName(String givenName)
    {
      this.givenName = givenName;
      presentIds.add(Integer.valueOf(39));
      return this;
    }
    
    public ItemScopeBuilder setParent(ItemScope parent)
    {
      this.parent = ((ItemScopeEntity)parent);
      presentIds.add(Integer.valueOf(40));
      return this;
    }
    
    /**
     * The cast to raw List is unchecked. The list is stored as given, neither copied nor checked
     * element by element, so later changes the caller makes to the same list object are what build
     * passes on.
     */
    public ItemScopeBuilder setParents(List<ItemScope> parents)
    {
      this.parents = ((List)parents);
      presentIds.add(Integer.valueOf(41));
      return this;
    }
    
    public ItemScopeBuilder setPostalCode(String postalCode)
    {
      this.postalCode = postalCode;
      presentIds.add(Integer.valueOf(42));
      return this;
    }
    
    public ItemScopeBuilder setPublished(String published)
    {
      this.published = published;
      presentIds.add(Integer.valueOf(43));
      return this;
    }
    
    public ItemScopeBuilder setText(String text)
    {
      this.text = text;
      presentIds.add(Integer.valueOf(44));
      return this;
    }
    
    public ItemScopeBuilder setTickerSymbol(String tickerSymbol)
    {
      this.tickerSymbol = tickerSymbol;
      presentIds.add(Integer.valueOf(45));
      return this;
    }
    
    public ItemScopeBuilder setGeo(ItemScope geo)
    {
      this.geo = ((ItemScopeEntity)geo);
      presentIds.add(Integer.valueOf(46));
      return this;
    }
    
    public ItemScopeBuilder setUrl(String url)
    {
      this.url = url;
      presentIds.add(Integer.valueOf(47));
      return this;
    }
    
    public ItemScopeBuilder setWidth(String width)
    {
      this.width = width;
      presentIds.add(Integer.valueOf(48));
      return this;
    }
    
    public ItemScopeBuilder setHeight(String height)
    {
      this.height = height;
      presentIds.add(Integer.valueOf(49));
      return this;
    }
    
    public ItemScopeBuilder setImage(ItemScope image)
    {
      this.image = ((ItemScopeEntity)image);
      presentIds.add(Integer.valueOf(50));
      return this;
    }
    
    public ItemScopeBuilder setType(String type)
    {
      this.type = type;
      presentIds.add(Integer.valueOf(51));
      return this;
    }
    
    public ItemScopeBuilder setValue(String value)
    {
      this.value = value;
      presentIds.add(Integer.valueOf(52));
      return this;
    }
    
    public ItemScopeBuilder setId(String id)
    {
      this.id = id;
      presentIds.add(Integer.valueOf(53));
      return this;
    }
    
    public ItemScopeBuilder setName(String name)
    {
      this.name = name;
      presentIds.add(Integer.valueOf(54));
      return this;
    }
    
    /**
     * build creates the entity from the current state without resetting the builder, so the
     * builder can still be used afterwards. The set passed in is the builder's own presentIds
     * object, and the lists go in as the same references the setters received.
     */
    public ItemScope build()
    {
      // Arguments are positional and must match the ItemScopeEntity constructor exactly. Most are
      // String, so swapping two of them still compiles but moves values into the wrong fields. The
      // order is presentIds first, then the fields in ascending id order from itemScope (2) to
      // endDate (56), with latitude (36) directly after location (34).
      return new ItemScopeEntity(presentIds, itemScope, alternateNames, contributor, additionalName, address, birthDate, children, count, contributors, creator, friends, email, embedHeight, embed, fileSize, gender, hash, images, jobTitle, language, lastName, latitudeText, lyrics, middleName, nickname, additionalType, about, aboutEntity, contentType, contentUrl, dateModified, description, location, latitude, organizer, longitude, givenName, parent, parents, postalCode, published, text, tickerSymbol, geo, url, width, height, image, type, value, id, name, startDate, endDate);
    }
    
    /**
     * Start and end dates are plain strings stored as given. No parsing or ordering check ties
     * startDate (id 55) to endDate (id 56).
     */
    public ItemScopeBuilder setStartDate(String startDate)
    {
      this.startDate = startDate;
      presentIds.add(Integer.valueOf(55));
      return this;
    }
    
    public ItemScopeBuilder setEndDate(String endDate)
    {
      this.endDate = endDate;
      presentIds.add(Integer.valueOf(56));
      return this;
    }
    
    /**
     * This setter takes the lowest id, 2, and no setter adds id 1. An item built with every setter
     * called therefore carries 54 ids: 2 to 56, except 35.
     */
    public ItemScopeBuilder setItemScope(ItemScope itemScope)
    {
      this.itemScope = ((ItemScopeEntity)itemScope);
      presentIds.add(Integer.valueOf(2));
      return this;
    }
    
    /**
     * Unlike the item-list setters, this one needs no cast because the field and the parameter are
     * both List<String>. The list is still stored by reference.
     */
    public ItemScopeBuilder setAlternateNames(List<String> alternateNames)
    {
      this.alternateNames = alternateNames;
      presentIds.add(Integer.valueOf(3));
      return this;
    }
    
    public ItemScopeBuilder setContributor(ItemScope contributor)
    {
      this.contributor = ((ItemScopeEntity)contributor);
      presentIds.add(Integer.valueOf(4));
      return this;
    }
    
    public ItemScopeBuilder setAdditionalName(String additionalName)
    {
      this.additionalName = additionalName;
      presentIds.add(Integer.valueOf(5));
      return this;
    }
    
    public ItemScopeBuilder setAddress(String address)
    {
      this.address = address;
      presentIds.add(Integer.valueOf(6));
      return this;
    }
    
    public ItemScopeBuilder setBirthDate(String birthDate)
    {
      this.birthDate = birthDate;
      presentIds.add(Integer.valueOf(7));
      return this;
    }
    
    public ItemScopeBuilder setChildren(List<ItemScope> children)
    {
      this.children = ((List)children);
      presentIds.add(Integer.valueOf(8));
      return this;
    }
    
    /**
     * Example: new ItemScopeBuilder().setCount(0).build() and new ItemScopeBuilder().build() both
     * pass count 0, but the first passes presentIds {9} and the second passes an empty set.
     */
    public ItemScopeBuilder setCount(int count)
    {
      this.count = count;
      presentIds.add(Integer.valueOf(9));
      return this;
    }
    
    public ItemScopeBuilder setContributors(List<ItemScope> contributors)
    {
      this.contributors = ((List)contributors);
      presentIds.add(Integer.valueOf(10));
      return this;
    }
    
    public ItemScopeBuilder setCreator(ItemScope creator)
    {
      this.creator = ((ItemScopeEntity)creator);
      presentIds.add(Integer.valueOf(11));
      return this;
    }
    
    public ItemScopeBuilder setFriends(List<ItemScope> friends)
    {
      this.friends = ((List)friends);
      presentIds.add(Integer.valueOf(12));
      return this;
    }
    
    public ItemScopeBuilder setEmail(String email)
    {
      this.email = email;
      presentIds.add(Integer.valueOf(13));
      return this;
    }
    
    public ItemScopeBuilder setEmbedHeight(String embedHeight)
    {
      this.embedHeight = embedHeight;
      presentIds.add(Integer.valueOf(14));
      return this;
    }
    
    public ItemScopeBuilder setEmbed(ItemScope embed)
    {
      this.embed = ((ItemScopeEntity)embed);
      presentIds.add(Integer.valueOf(15));
      return this;
    }
    
    public ItemScopeBuilder setFileSize(String fileSize)
    {
      this.fileSize = fileSize;
      presentIds.add(Integer.valueOf(16));
      return this;
    }
    
    public ItemScopeBuilder setGender(String gender)
    {
      this.gender = gender;
      presentIds.add(Integer.valueOf(17));
      return this;
    }
    
    public ItemScopeBuilder setHash(String hash)
    {
      this.hash = hash;
      presentIds.add(Integer.valueOf(18));
      return this;
    }
    
    public ItemScopeBuilder setImages(List<ItemScope> images)
    {
      this.images = ((List)images);
      presentIds.add(Integer.valueOf(19));
      return this;
    }
    
    public ItemScopeBuilder setJobTitle(String jobTitle)
    {
      this.jobTitle = jobTitle;
      presentIds.add(Integer.valueOf(20));
      return this;
    }
    
    public ItemScopeBuilder setLanguage(String language)
    {
      this.language = language;
      presentIds.add(Integer.valueOf(21));
      return this;
    }
    
    public ItemScopeBuilder setLastName(String lastName)
    {
      this.lastName = lastName;
      presentIds.add(Integer.valueOf(22));
      return this;
    }
    
    public ItemScopeBuilder setLatitudeText(String latitudeText)
    {
      this.latitudeText = latitudeText;
      presentIds.add(Integer.valueOf(23));
      return this;
    }
    
    public ItemScopeBuilder setLyrics(String lyrics)
    {
      this.lyrics = lyrics;
      presentIds.add(Integer.valueOf(24));
      return this;
    }
    
    public ItemScopeBuilder setMiddleName(String middleName)
    {
      this.middleName = middleName;
      presentIds.add(Integer.valueOf(25));
      return this;
    }
    
    /**
     * Declaration order has no effect on the result, because each setter's id is a fixed constant
     * and is not assigned by call order.
     */
    public ItemScopeBuilder setNickname(String nickname)
    {
      this.nickname = nickname;
      presentIds.add(Integer.valueOf(26));
      return this;
    }
  }
}
