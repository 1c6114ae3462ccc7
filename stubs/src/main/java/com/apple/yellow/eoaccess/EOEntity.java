package com.apple.yellow.eoaccess;

import com.apple.yellow.foundation.NSArray;

/** Stand-in for EOAccess's EOEntity. */
public record EOEntity(String externalName, NSArray attributes) {
	public EOAttribute attributeNamed(String name) {
		return (EOAttribute) attributes.stream().filter(a -> ((EOAttribute) a).name().equals(name)).findFirst().orElse(null);
	}
}
