package C0;

/** Stand-in for androidx.compose.material3.SheetValue under its R8 name. */
public enum E1_2 {
    Hidden,
    Expanded,
    PartiallyExpanded
}
