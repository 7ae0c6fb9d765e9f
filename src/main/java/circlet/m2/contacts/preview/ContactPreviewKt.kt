package circlet.m2.contacts.preview
