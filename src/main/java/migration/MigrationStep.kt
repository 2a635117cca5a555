package migration

/**
 * An update step that captures nothing from the update screen (the step for version code [id] of the
 * step table); the first version has no stored data to migrate, so the step succeeds.
 */
class MigrationStep(private val id: Int) : M8.a {
    override fun invoke(): Any = true
}
