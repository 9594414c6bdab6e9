package components;

/**
 * Type of the view-model component builder that hilt.DelegatingViewModelFactory is given. The
 * generated builder (builders.ViewModelComponentBuilderImpl) implements it; hilt.ViewModelFactory
 * casts to that class and fills its fields itself, so this type declares no members.
 */
public interface ViewModelComponentBuilder {
}
