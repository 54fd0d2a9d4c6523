// Stand-in for kotlin-reflect's JavaPackage under another name: its name and the names of its sub-packages.
package app.javamodel;

import java.util.ArrayList;
import java.util.List;

import app.naming.QualifiedName;

public final class JavaPackageModel {
    public final QualifiedName fqName;
    public final List<QualifiedName> subPackages = new ArrayList<>();

    public JavaPackageModel(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
