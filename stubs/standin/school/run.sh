#!/bin/bash
# Starts the stand-in school server (README, "Stand-ins"): port from the first argument, 18080 by default.
set -euo pipefail
cd "$(dirname "$0")/../../.."
mvn -q compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/standin.classpath
exec java -cp "target/classes:$(cat target/standin.classpath)" standin.school.SchoolServer "$@"
