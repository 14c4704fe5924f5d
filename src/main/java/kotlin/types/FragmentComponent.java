package kotlin.types;

/**
 * Something that declares members (the role of KDeclarationContainer).
 */
public interface FragmentComponent {
}
