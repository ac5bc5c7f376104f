/*
 * Mutable holder pairing an integer id with a text label, read and changed through plain getters
 * and setters.
 */
package com.quasator.football.adapter;

public class IdNamePair
{

	public IdNamePair(int id, String label)
	{
		super();
		this.id = id;
		this.label = label;
	}

	private String label;

	private int id;

	public String getLabel()
	{
		return label;
	}

	public int getId()
	{
		return id;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setId(int id)
	{
		this.id = id;
	}

}
