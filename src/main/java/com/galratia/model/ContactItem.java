/*
 * Holds one deleted contact's raw id, name and numbers, all fixed at construction, plus the one
 * mutable flag that the result list's check boxes set.
 */
package com.galratia.model;

/**
 * A deleted contact read from the copied contacts database, with its phone numbers and whether
 * it is chosen for recovery.
 */
public class ContactItem {
	private final int rawContactId;
	private final String name;
	private final String[] phoneNumbers;
	private boolean checked = false;

	public ContactItem(int rawContactId, String name, String[] phoneNumbers) {
		this.rawContactId = rawContactId;
		this.name = name;
		this.phoneNumbers = phoneNumbers;
	}

	public int getRawContactId() {
		return rawContactId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored array itself, not a copy. It may be empty, and then the row's number text
	 * stays empty.
	 */
	public String[] getPhoneNumbers() {
		return phoneNumbers;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
