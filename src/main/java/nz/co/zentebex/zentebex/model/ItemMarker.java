package nz.co.zentebex.zentebex.model;

// Marker interface without members.
public interface ItemMarker {
}
